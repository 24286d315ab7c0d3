/*
 * Closes the options screen by handing the toolbar back tap to the hosting Activity, whose context
 * the view must carry.
 */
package com.garrodex.carlaandroid.ui.post_cancel

import android.app.Activity
import android.view.View
import androidx.lifecycle.ViewModel

/**
 * Backs the toolbar of the contact-us options screen; the two option cards are wired by the
 * fragment.
 */
class ContactUsOptionsViewModel : ViewModel() {

    fun onBackPressed(view: View) {
        (view.context as Activity).onBackPressed()
    }
}
