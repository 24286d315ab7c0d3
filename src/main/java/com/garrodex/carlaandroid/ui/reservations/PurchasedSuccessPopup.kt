/*
 * Shows a success alert with the purchase message from the fragment's navigation arguments and an
 * OK button, then records in the view model that the popup was seen.
 */
package com.garrodex.carlaandroid.ui.reservations

import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.CustomAlertFields
import com.garrodex.carlaandroid.utils.AlertDialogCustomBuilder

fun ReservationsFragment.showPurchasedSuccessPopup() {
    val alertFields = CustomAlertFields(
        R.drawable.icon_success,
        null,
        args.upsellPurchasedSuccessMessage,
        resources.getString(R.string.ok),
        null
    )
    // requireContext throws IllegalStateException if the fragment is not attached when this runs.
    AlertDialogCustomBuilder.showAlertDialog(requireContext(), layoutInflater, alertFields).show()

    // set true to not display it again
    viewModel.isSawPopup.value = true
}
