/*
 * Builds a PostCancelViewModel from the post-cancel navigation arguments, the CarlaCareRepo object
 * and a MainViewModel supplied by the caller. The post-cancel view model therefore receives that
 * exact MainViewModel instance.
 */
package com.garrodex.carlaandroid.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.garrodex.carlaandroid.ui.carla_care.repository.CarlaCareRepo
import com.garrodex.carlaandroid.ui.home.MainViewModel
import com.garrodex.carlaandroid.ui.post_cancel.PostCancelFragmentArgs
import com.garrodex.carlaandroid.ui.post_cancel.PostCancelViewModel

@Suppress("UNCHECKED_CAST")
class PostCancelViewModelFactory(private val args: PostCancelFragmentArgs, private val mainViewModel: MainViewModel): ViewModelProvider.Factory {
    /**
     * The repository is always the CarlaCareRepo object rather than a constructor parameter, while
     * mainViewModel is whichever instance the caller passed in.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T
            = PostCancelViewModel(
        reservationId = args.reservationId,
        caseNumber = args.caseNumber,
        pcParams = args.pcParams,
        isFirstPage = args.isFirstPage,
        guidedTreeMode = args.guidedTreeMode,
        carlaCareRepository = CarlaCareRepo,
        showNextButton = args.showNextButton,
        mainViewModel = mainViewModel
    ) as T
}
