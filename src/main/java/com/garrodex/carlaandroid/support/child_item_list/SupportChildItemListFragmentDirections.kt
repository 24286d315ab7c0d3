/*
 * Builds the navigation action that sends a parent title and an optional SelfHelpResponse to the
 * detail list destination. Callers get a NavDirections from the companion factory. Navigation then
 * reads getActionId for the target action and getArguments for the Bundle, whose keys must match
 * those the receiving screen reads.
 */
package com.garrodex.carlaandroid.support.child_item_list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.SelfHelpResponse
import java.io.Serializable

class SupportChildItemListFragmentDirections private constructor() {
    private data class ToDetailList(
        val parentTitle: String,
        val responseObject: SelfHelpResponse?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toDetailList

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("parentTitle", this.parentTitle)
                // The check is made on the class, not the value, so every call takes the same
                // branch, and a null responseObject is still written under its key.
                if (Parcelable::class.java.isAssignableFrom(SelfHelpResponse::class.java)) {
                    result.putParcelable("responseObject", this.responseObject as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SelfHelpResponse::class.java)) {
                    result.putSerializable("responseObject", this.responseObject as Serializable?)
                } else {
                    throw UnsupportedOperationException("${SelfHelpResponse::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    companion object {
        fun toDetailList(parentTitle: String, responseObject: SelfHelpResponse?): NavDirections =
            ToDetailList(parentTitle, responseObject)
    }
}
