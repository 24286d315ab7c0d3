/*
 * Holds the upsell activity's intent data as LiveData: the ancillary quote list and both detail
 * objects. Each field stays null until SuccessUpsellActivity.onCreate fills it from an extra.
 */
package com.garrodex.carlaandroid.ui.activities

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garrodex.carlaandroid.models.AncillaryQuotes
import com.garrodex.carlaandroid.models.car.XO1Details
import com.garrodex.carlaandroid.models.car.XO2Details

class SuccessUpsellViewModel : ViewModel() {
    val successUpsellUnpurchasedProducts = MutableLiveData<List<AncillaryQuotes>?>()
    val xO2Details = MutableLiveData<XO2Details?>()
    val xO1Details = MutableLiveData<XO1Details?>()
}
