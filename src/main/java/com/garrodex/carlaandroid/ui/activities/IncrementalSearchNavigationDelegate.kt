/*
 * Declares the two outcomes an incremental search navigates to: the Tinder cards for a manager, or
 * the no-cars screen with nearby or car-search arguments.
 */
package com.garrodex.carlaandroid.ui.activities

import com.garrodex.carlaandroid.models.Either
import com.garrodex.carlaandroid.models.car.CSArgs
import com.garrodex.carlaandroid.models.car.NearbySearchArgs

interface IncrementalSearchNavigationDelegate {
    fun showTinderCards(manager: IncrementalSearchManager)
    fun showNoCarsRecommended(args: Either<NearbySearchArgs, CSArgs>)
}
