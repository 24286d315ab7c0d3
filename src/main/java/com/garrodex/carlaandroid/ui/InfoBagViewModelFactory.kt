/*
 * Creates an InfoBagViewModel from the info bag screen's arguments and the repository handed to
 * this factory.
 */
package com.garrodex.carlaandroid.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.garrodex.carlaandroid.ui.carla_care.InfoBagFragmentArgs
import com.garrodex.carlaandroid.ui.carla_care.InfoBagViewModel
import com.garrodex.carlaandroid.ui.carla_care.repository.CarlaCareRepo

@Suppress("UNCHECKED_CAST")
class InfoBagViewModelFactory(private val args: InfoBagFragmentArgs, private val carlaCareRepository: CarlaCareRepo): ViewModelProvider.Factory {
    /**
     * The positional order is pcParams, caseNumber, the repository, then reservationId last;
     * changing it would mismatch the constructor.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T
            = InfoBagViewModel(
        args.pcParams,
        args.caseNumber,
        carlaCareRepository,
        args.reservationId
    ) as T
}
