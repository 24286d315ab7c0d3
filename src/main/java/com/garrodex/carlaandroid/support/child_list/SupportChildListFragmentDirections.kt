/*
 * Builds the navigation actions that leave the support child list screen. Each action pairs a
 * destination action id with the arguments that destination reads. The outer constructor is
 * private, so the companion factory functions are the only way in, and each returns a private data
 * class implementing NavDirections. The navigation controller then calls getActionId and
 * getArguments on that object. Arguments go into a fresh Bundle under fixed string keys, and model
 * objects are stored as Parcelable or Serializable depending on which interface their class
 * implements.
 */
package com.garrodex.carlaandroid.support.child_list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.SelfHelpResponse
import com.garrodex.carlaandroid.models.SupportRequest
import java.io.Serializable

class SupportChildListFragmentDirections private constructor() {
  companion object {
    fun toChildItemList(
      parentTitle: String = "",
      responseObject: SelfHelpResponse?
    ): NavDirections = ToChildItemList(parentTitle, responseObject)

    fun toDetailList(parentTitle: String, responseObject: SelfHelpResponse?): NavDirections =
        ToDetailList(parentTitle, responseObject)

    fun actionNavListToContactUsPostCancelFragment(
      supportSubject: String,
      isSendTicket: Boolean,
      supportRequestObject: SupportRequest?
    ): NavDirections = ActionNavListToContactUsPostCancelFragment(supportSubject, isSendTicket,
        supportRequestObject)

    fun actionNavListToNavContactUsSupport(supportSubject: String): NavDirections =
        ActionNavListToNavContactUsSupport(supportSubject)
  }

  /**
   * As a data class it compares by value, so two directions with the same title and response are
   * equal.
   */
  private data class ToChildItemList(
    val parentTitle: String = "",
    val responseObject: SelfHelpResponse?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toChildItemList

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("parentTitle", this.parentTitle)
        // The test is on the declared class, not the runtime value, so the same branch is taken on
        // every call. A null responseObject is still written under the key, as a null entry.
        if (Parcelable::class.java.isAssignableFrom(SelfHelpResponse::class.java)) {
          // Parcelable is checked first, so a class implementing both interfaces is stored as
          // Parcelable.
          result.putParcelable("responseObject", this.responseObject as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SelfHelpResponse::class.java)) {
          result.putSerializable("responseObject", this.responseObject as Serializable?)
        } else {
          // Reached only when SelfHelpResponse implements neither interface. The failure appears
          // when the arguments are requested, not when the direction is created.
          throw UnsupportedOperationException(SelfHelpResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Packs its arguments exactly like ToChildItemList and differs only in the action id and in
   * parentTitle having no default.
   */
  private data class ToDetailList(
    val parentTitle: String,
    val responseObject: SelfHelpResponse?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toDetailList

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("parentTitle", this.parentTitle)
        if (Parcelable::class.java.isAssignableFrom(SelfHelpResponse::class.java)) {
          result.putParcelable("responseObject", this.responseObject as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SelfHelpResponse::class.java)) {
          result.putSerializable("responseObject", this.responseObject as Serializable?)
        } else {
          throw UnsupportedOperationException(SelfHelpResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionNavListToContactUsPostCancelFragment(
    val supportSubject: String,
    val isSendTicket: Boolean,
    val supportRequestObject: SupportRequest?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_navList_to_contactUsPostCancelFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The receiving screen must read these under the same key strings, since Bundle lookups
        // are by exact name.
        result.putString("supportSubject", this.supportSubject)
        result.putBoolean("isSendTicket", this.isSendTicket)
        // Applies the same declared-class test to SupportRequest, with Parcelable again taking
        // precedence.
        if (Parcelable::class.java.isAssignableFrom(SupportRequest::class.java)) {
          result.putParcelable("supportRequestObject", this.supportRequestObject as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SupportRequest::class.java)) {
          result.putSerializable("supportRequestObject", this.supportRequestObject as Serializable?)
        } else {
          throw UnsupportedOperationException(SupportRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Carries only the subject string, so it has no interface check and no exception path.
   */
  private data class ActionNavListToNavContactUsSupport(
    val supportSubject: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_navList_to_navContactUsSupport

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("supportSubject", this.supportSubject)
        return result
      }
  }
}
