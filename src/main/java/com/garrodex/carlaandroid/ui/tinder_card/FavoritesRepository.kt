/*
 * Keeps an in-memory set of favorited cars and mirrors each toggle to the backend.
 * clickedFavoriteButtons flips a car's membership using equals through contains and remove. It
 * then starts a background save with the new state and returns without waiting. favoriteCards
 * returns the live list, so callers see later toggles.
 */
package com.garrodex.carlaandroid.ui.tinder_card

import com.garrodex.carlaandroid.models.car.CarRentalProduct
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.utils.SentryLogger

import io.sentry.SentryLevel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FavoritesRepository {

    private val favoriteCars = ArrayList<CarRentalProduct>()

    /**
     * Example: an absent car is added, sends true and returns true; a second click removes it,
     * sends false and returns false.
     */
    fun clickedFavoriteButtons(clickedCar: CarRentalProduct): Boolean {
        val wasFavorite = findIfExist(clickedCar)

        if (wasFavorite) {
            favoriteCars.remove(clickedCar)
        } else {
            favoriteCars.add(clickedCar)
        }
        val isFavorite = !wasFavorite
        saveStateToBackend(isFavorite, clickedCar)
        return isFavorite
    }

    fun findIfExist(clickedCar: CarRentalProduct): Boolean {
        return favoriteCars.contains(clickedCar)
    }

    fun favoriteCards(): ArrayList<CarRentalProduct> {
        return favoriteCars
    }

    /**
     * Runs on the IO dispatcher; a thrown exception is only logged, and the local list is not
     * reverted.
     */
    private fun saveStateToBackend(isFavorite: Boolean, clickedCar: CarRentalProduct) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = ApiClient.apiService.carRentalSaved(
                    state = isFavorite,
                    carRentalProduct = clickedCar
                )
                response.isSuccessful
            } catch (e: Exception) {
                SentryLogger.logError("carRentalSaved failed", e, SentryLevel.ERROR)
            }
        }
    }

}
