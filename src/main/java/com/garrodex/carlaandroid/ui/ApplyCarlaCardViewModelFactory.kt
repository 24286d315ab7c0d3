/*
 * Builds an ApplyCardViewModel from the navigation arguments and card repository given to the
 * factory, so the view model provider can create it with those values.
 */
package com.garrodex.carlaandroid.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.garrodex.carlaandroid.ui.carla_card.ApplyCardFragmentArgs
import com.garrodex.carlaandroid.ui.carla_card.ApplyCardViewModel
import com.garrodex.carlaandroid.ui.carla_card.CarlaCardRepository

@Suppress("UNCHECKED_CAST")
class ApplyCarlaCardViewModelFactory(private val args: ApplyCardFragmentArgs , private val carlaCardRepository: CarlaCardRepository): ViewModelProvider.Factory {
    /**
     * modelClass is never read; each call returns a new ApplyCardViewModel cast to whatever type
     * was requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T
            = ApplyCardViewModel(args = args,repository = carlaCardRepository) as T
}
