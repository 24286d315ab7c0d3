/*
 * Gives a new CarlaCareViewModel the reservation id from the pager arguments, plus the repository
 * passed to this factory, each time the view model provider asks for one.
 */
package com.garrodex.carlaandroid.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.garrodex.carlaandroid.ui.carla_care.CarlaCareViewModel
import com.garrodex.carlaandroid.ui.carla_care.CarlaCareViewPagerArgs
import com.garrodex.carlaandroid.ui.carla_care.repository.CarlaCareRepo

@Suppress("UNCHECKED_CAST")
class CarlaCareViewModelPagerFactory(private val args: CarlaCareViewPagerArgs , private val carlaCareRepository: CarlaCareRepo): ViewModelProvider.Factory {
    /**
     * Only reservationId is read from args; nothing else in the arguments object reaches the view
     * model.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T
            = CarlaCareViewModel(
        args.reservationId,
        carlaCareRepository
    ) as T
}
