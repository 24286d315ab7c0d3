/*
 * Builds the two navigation actions available from the detail screen. The private constructor
 * leaves the companion factories as the only way to obtain them.
 */
package com.garrodex.carlaandroid.support.detail_list

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.garrodex.carlaandroid.R

class SupportDetailListFragmentDirections private constructor() {
    private data class ToContactUs(
        val supportSubject: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toContactUs

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The subject travels under the key "supportSubject".
            result.putString("supportSubject", this.supportSubject)
            return result
        }
    }

    companion object {
        fun toContactUs(supportSubject: String): NavDirections = ToContactUs(supportSubject)

        /**
         * This action needs no arguments, so ActionOnlyNavDirections supplies an empty bundle.
         */
        fun toHome(): NavDirections = ActionOnlyNavDirections(R.id.toHome)
    }
}
