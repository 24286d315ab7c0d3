/*
 * Receives the messages of an IncrementalSearcher stream on its background thread. onNoCars
 * replaces onSearchEnd when no car arrived, and also reports bad requests and failed streams,
 * along with the search's arguments.
 */
package com.garrodex.carlaandroid.services

import com.garrodex.carlaandroid.models.Either
import com.garrodex.carlaandroid.models.car.CSArgs
import com.garrodex.carlaandroid.models.car.NearbySearchArgs
import com.garrodex.carlaandroid.models.incrementalsearch.FoundCars
import com.garrodex.carlaandroid.models.incrementalsearch.SearchEnd
import com.garrodex.carlaandroid.models.incrementalsearch.SearchPeripherals

interface IncrementalSearcherDelegate {
    fun onCars(model: FoundCars)
    fun onPeripheralsReceived(model: SearchPeripherals)
    fun onSearchEnd(model: SearchEnd)
    fun onNoCars(args: Either<NearbySearchArgs, CSArgs>)
}
