/*
 * Offers the post-cancel success screen's single navigation action, an argument-free move toward
 * home, only through its companion factory.
 */
package com.garrodex.carlaandroid.ui.post_cancel

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.garrodex.carlaandroid.R

class PostCancelSuccessFragmentDirections private constructor() {
    companion object {
        fun postCancelSuccessToHome(): NavDirections = ActionOnlyNavDirections(R.id.postCancelSuccessToHome)
    }
}
