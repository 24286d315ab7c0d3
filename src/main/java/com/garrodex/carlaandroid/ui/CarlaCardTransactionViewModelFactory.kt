/*
 * Passes the selected card's CardInfo into the transaction ViewModel, which ViewModelProvider's
 * default factory cannot do for a constructor with parameters.
 */
package com.garrodex.carlaandroid.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.garrodex.carlaandroid.models.carla_card.carla_card_account.CardInfo
import com.garrodex.carlaandroid.ui.carla_card.card_transaction.CarlaCardTransactionViewModel

/**
 * Always builds CarlaCardTransactionViewModel for the card passed in the navigation arguments.
 */
@Suppress("UNCHECKED_CAST")
class CarlaCardTransactionViewModelFactory(private val carlaCardsUserInfo: CardInfo): ViewModelProvider.Factory {
    /**
     * The unchecked cast holds only because callers request CarlaCardTransactionViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T
            = CarlaCardTransactionViewModel(carlaCardsUserInfo) as T
}
