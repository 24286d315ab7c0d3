/*
 * Handles the return-to-main-menu click by finding the NavController that owns the clicked view
 * and following the postCancelSuccessToHome action, keeping no state.
 */
package com.garrodex.carlaandroid.ui.post_cancel

import android.view.View

import androidx.lifecycle.ViewModel
import androidx.navigation.Navigation

import com.garrodex.carlaandroid.R

class PostCancelSuccessViewModel(
) : ViewModel() {
    fun onReturnMainMenuClicked(view: View) {
        val navController = Navigation.findNavController(view)
        navController.navigate(R.id.postCancelSuccessToHome)

    }

}
