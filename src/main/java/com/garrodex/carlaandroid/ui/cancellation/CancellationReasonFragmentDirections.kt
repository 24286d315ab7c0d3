/*
 * Builds the navigation requests that lead from the cancellation-reason screen to its seven
 * follow-up screens. Each request pairs a fixed action id with a Bundle of arguments. Callers use
 * only the companion factories, which return the NavDirections interface and keep the private data
 * classes out of reach. A Bundle is built lazily, on each getArguments call, so a CancellationArgs
 * type that cannot be put into a Bundle fails at navigation time, not when the request is created.
 */
package com.garrodex.carlaandroid.ui.cancellation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.car.CancellationArgs
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; it only namespaces the request
 * types and their factories.
 */
class CancellationReasonFragmentDirections private constructor() {
  /**
   * Being a data class, two requests with equal fields compare equal and share a hash code.
   */
  private data class ToCancellationConfirmationNumber(
    val confirmationNo: String,
    val cancellationArgs: CancellationArgs,
    val brokerName: String?,
  ) : NavDirections {
    /**
     * This id selects which navigation action runs; the Bundle from getArguments travels with it.
     */
    override fun getActionId(): Int = R.id.toCancellationConfirmationNumber

    /**
     * Returns a new Bundle on every call, so changes a caller makes to one result do not reach the
     * next.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Each string key here is the name a receiving screen must use to read the value back.
      result.putString("confirmationNo", this.confirmationNo)
      // The check is on the declared class, not on the instance, so every call takes the same
      // branch. If the type implements both interfaces, Parcelable wins because it is tested
      // first.
      if (Parcelable::class.java.isAssignableFrom(CancellationArgs::class.java)) {
        // The cast cannot fail here, because the branch is entered only when CancellationArgs is
        // assignable to Parcelable.
        result.putParcelable("cancellationArgs", this.cancellationArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CancellationArgs::class.java)) {
        // Serializable is the fallback when the type is not Parcelable.
        result.putSerializable("cancellationArgs", this.cancellationArgs as Serializable)
      } else {
        // This is reached only when CancellationArgs implements neither interface, and it aborts
        // the whole navigation call.
        throw UnsupportedOperationException(CancellationArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A null brokerName is still written, so the key is present and maps to null rather than
      // being absent.
      result.putString("brokerName", this.brokerName)
      return result
    }
  }

  /**
   * Same as the confirmation-number request, plus a non-null supplierUrl carried as a string.
   */
  private data class ToCancellationConfirmationNumberSupplier(
    val confirmationNo: String,
    val supplierUrl: String,
    val cancellationArgs: CancellationArgs,
    val brokerName: String?,
  ) : NavDirections {
    /**
     * Uses its own action id, so it leads to a different destination from the plain
     * confirmation-number request.
     */
    override fun getActionId(): Int = R.id.toCancellationConfirmationNumberSupplier

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("confirmationNo", this.confirmationNo)
      // Bundle is keyed, so the order of these puts does not affect what a receiver reads.
      result.putString("supplierUrl", this.supplierUrl)
      if (Parcelable::class.java.isAssignableFrom(CancellationArgs::class.java)) {
        result.putParcelable("cancellationArgs", this.cancellationArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CancellationArgs::class.java)) {
        result.putSerializable("cancellationArgs", this.cancellationArgs as Serializable)
      } else {
        throw UnsupportedOperationException(CancellationArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("brokerName", this.brokerName)
      return result
    }
  }

  /**
   * Carries only cancellationArgs and brokerName. The credit-card, better-deal, missing-documents,
   * deposit and other requests share this shape and differ only in their action id.
   */
  private data class ToCancellationCreditCard(
    val cancellationArgs: CancellationArgs,
    val brokerName: String?,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toCancellationCreditCard

    /**
     * For example, args plus a null broker give a Bundle with two keys, cancellationArgs and
     * brokerName, the latter mapped to null.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(CancellationArgs::class.java)) {
        result.putParcelable("cancellationArgs", this.cancellationArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CancellationArgs::class.java)) {
        result.putSerializable("cancellationArgs", this.cancellationArgs as Serializable)
      } else {
        throw UnsupportedOperationException(CancellationArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("brokerName", this.brokerName)
      return result
    }
  }

  /**
   * Shape identical to ToCancellationCreditCard; only the action id differs.
   */
  private data class ToCancellationBetterDeal(
    val cancellationArgs: CancellationArgs,
    val brokerName: String?,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toCancellationBetterDeal

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(CancellationArgs::class.java)) {
        result.putParcelable("cancellationArgs", this.cancellationArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CancellationArgs::class.java)) {
        result.putSerializable("cancellationArgs", this.cancellationArgs as Serializable)
      } else {
        throw UnsupportedOperationException(CancellationArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("brokerName", this.brokerName)
      return result
    }
  }

  /**
   * Shape identical to ToCancellationCreditCard; only the action id differs.
   */
  private data class ToCancellationMissingDocuments(
    val cancellationArgs: CancellationArgs,
    val brokerName: String?,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toCancellationMissingDocuments

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(CancellationArgs::class.java)) {
        result.putParcelable("cancellationArgs", this.cancellationArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CancellationArgs::class.java)) {
        result.putSerializable("cancellationArgs", this.cancellationArgs as Serializable)
      } else {
        throw UnsupportedOperationException(CancellationArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("brokerName", this.brokerName)
      return result
    }
  }

  /**
   * Shape identical to ToCancellationCreditCard; only the action id differs.
   */
  private data class ToCancellationDeposit(
    val cancellationArgs: CancellationArgs,
    val brokerName: String?,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toCancellationDeposit

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(CancellationArgs::class.java)) {
        result.putParcelable("cancellationArgs", this.cancellationArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CancellationArgs::class.java)) {
        result.putSerializable("cancellationArgs", this.cancellationArgs as Serializable)
      } else {
        throw UnsupportedOperationException(CancellationArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("brokerName", this.brokerName)
      return result
    }
  }

  /**
   * Shape identical to ToCancellationCreditCard; only the action id differs.
   */
  private data class ToCancellationOther(
    val cancellationArgs: CancellationArgs,
    val brokerName: String?,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toCancellationOther

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(CancellationArgs::class.java)) {
        result.putParcelable("cancellationArgs", this.cancellationArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CancellationArgs::class.java)) {
        result.putSerializable("cancellationArgs", this.cancellationArgs as Serializable)
      } else {
        throw UnsupportedOperationException(CancellationArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("brokerName", this.brokerName)
      return result
    }
  }

  /**
   * These factories are the only way to get a request, and each returns the NavDirections
   * interface rather than the concrete type.
   */
  companion object {
    /**
     * The arguments are stored unchanged, and nothing is checked until getArguments runs.
     */
    fun toCancellationConfirmationNumber(
      confirmationNo: String,
      cancellationArgs: CancellationArgs,
      brokerName: String?,
    ): NavDirections =
        ToCancellationConfirmationNumber(confirmationNo, cancellationArgs, brokerName)

    /**
     * The argument order is confirmation number, supplier URL, args, then broker, matching the
     * data class constructor.
     */
    fun toCancellationConfirmationNumberSupplier(
      confirmationNo: String,
      supplierUrl: String,
      cancellationArgs: CancellationArgs,
      brokerName: String?,
    ): NavDirections =
        ToCancellationConfirmationNumberSupplier(confirmationNo, supplierUrl, cancellationArgs,
            brokerName)

    /**
     * The result goes to the credit-card destination with just args and broker.
     */
    fun toCancellationCreditCard(cancellationArgs: CancellationArgs, brokerName: String?):
        NavDirections = ToCancellationCreditCard(cancellationArgs, brokerName)

    fun toCancellationBetterDeal(cancellationArgs: CancellationArgs, brokerName: String?):
        NavDirections = ToCancellationBetterDeal(cancellationArgs, brokerName)

    fun toCancellationMissingDocuments(cancellationArgs: CancellationArgs, brokerName: String?):
        NavDirections = ToCancellationMissingDocuments(cancellationArgs, brokerName)

    fun toCancellationDeposit(cancellationArgs: CancellationArgs, brokerName: String?):
        NavDirections = ToCancellationDeposit(cancellationArgs, brokerName)

    /**
     * Like the other two-argument factories, this passes its values straight to the private
     * constructor.
     */
    fun toCancellationOther(cancellationArgs: CancellationArgs, brokerName: String?): NavDirections
        = ToCancellationOther(cancellationArgs, brokerName)
  }
}
