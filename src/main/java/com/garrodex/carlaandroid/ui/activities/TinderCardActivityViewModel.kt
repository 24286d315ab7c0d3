/*
 * Keeps the last selected integer range in LiveData, initially empty; ViewModel scope lets it
 * outlive configuration changes.
 */
package com.garrodex.carlaandroid.ui.activities

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlin.ranges.IntRange

class TinderCardActivityViewModel : ViewModel() {
    var lastSelectedRange: MutableLiveData<IntRange> = MutableLiveData()

    override fun onCleared() {
        super.onCleared()
    }
}
