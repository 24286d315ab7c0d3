/*
 * Sets NoCarsRecommendedActivity.noCarsSearchType to NEARBY_SEARCH on every call, ignoring the
 * arguments; later calls overwrite it.
 */
package com.garrodex.carlaandroid.ui.activities

import com.garrodex.carlaandroid.models.NoCarsSearchType
import com.garrodex.carlaandroid.models.car.NearbySearchArgs

internal object NearbySearchNoCarsTypeSetter : Function1<NearbySearchArgs, Unit> {
    override fun invoke(searchArgs: NearbySearchArgs) {
        NoCarsRecommendedActivity.noCarsSearchType = NoCarsSearchType.NEARBY_SEARCH
    }
}
