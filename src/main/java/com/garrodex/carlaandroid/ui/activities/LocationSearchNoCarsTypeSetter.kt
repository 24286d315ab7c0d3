/*
 * Sets NoCarsRecommendedActivity.noCarsSearchType to LOCATION_SEARCH on every call, ignoring the
 * arguments. Each later call overwrites the shared value.
 */
package com.garrodex.carlaandroid.ui.activities

import com.garrodex.carlaandroid.models.NoCarsSearchType
import com.garrodex.carlaandroid.models.car.CSArgs

internal object LocationSearchNoCarsTypeSetter : Function1<CSArgs, Unit> {
    override fun invoke(searchArgs: CSArgs) {
        NoCarsRecommendedActivity.noCarsSearchType = NoCarsSearchType.LOCATION_SEARCH
    }
}
