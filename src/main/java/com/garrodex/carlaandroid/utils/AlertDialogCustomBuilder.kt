/*
 * Builds an AlertDialog from the CustomAlertBinding layout, fills it with the given
 * CustomAlertFields and connects its two buttons to caller callbacks.
 * showNotificationPermissionPopup reuses showAlertDialog, and its success callback calls
 * NotificationPermissionManager with the given activity. Both methods return the created dialog
 * without calling show() on it.
 */
package com.garrodex.carlaandroid.utils

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.garrodex.carlaandroid.databinding.CustomAlertBinding
import com.garrodex.carlaandroid.models.CustomAlertFields

object AlertDialogCustomBuilder {
    fun showAlertDialog(
        context: Context,
        layoutInflater: LayoutInflater,
        fields: CustomAlertFields,
        cancellable: Boolean = true,
        failProgress: () -> Unit = {},
        successProgress: () -> Unit = {},
    ): AlertDialog {
        val dialogBinding = CustomAlertBinding.inflate(layoutInflater)
        val dialog = AlertDialog
            .Builder(context)
            .setView(dialogBinding.root)
            .setCancelable(cancellable)
            .create()
        // The window can be null, and then window configuration is skipped and the dialog keeps
        // its default window.
        dialog.window?.let {
            DialogManager.configureWindow(it, 24f)
        }

        dialogBinding.customAlertFields = fields
        // The positive button runs the success callback before dismissing, while the negative
        // button dismisses first and runs the failure callback afterwards. Cancelling with back or
        // an outside tap, when cancellable is true, runs neither callback because no cancel
        // listener is set.
        dialogBinding.positiveButton.setOnClickListener {
            successProgress.invoke()
            dialog.dismiss()
        }
        dialogBinding.negativeButton.setOnClickListener {
            dialog.dismiss()
            failProgress.invoke()
        }
        return dialog
    }

    fun showNotificationPermissionPopup(
        context: Context,
        layoutInflater: LayoutInflater,
        customAlertFields: CustomAlertFields,
        activity: Activity,
    ): AlertDialog {
        return showAlertDialog(
            context = context,
            layoutInflater = layoutInflater,
            fields = customAlertFields,
            successProgress = {
                NotificationPermissionManager.requestNotificationPermissionOrOpenSettings(activity)
            }
        )
    }
}
