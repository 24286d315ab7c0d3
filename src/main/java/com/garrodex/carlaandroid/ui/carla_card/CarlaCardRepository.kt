/*
 * Sends the card account creation request and returns the raw Retrofit Response, so callers must
 * check its status.
 */
package com.garrodex.carlaandroid.ui.carla_card

import com.garrodex.carlaandroid.models.carla_card.AccountResponse
import com.garrodex.carlaandroid.models.carla_card.CarlaCardCreationParams
import com.garrodex.carlaandroid.services.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class CarlaCardRepository {

    suspend fun makeCarlaCardAccountRequest(params: CarlaCardCreationParams): Response<AccountResponse> {
        // The network call runs on the IO dispatcher, keeping it off the caller's thread.
        return withContext(Dispatchers.IO) {
            ApiClient.apiService.createCarlaCardAccount(params)
        }
    }
}
