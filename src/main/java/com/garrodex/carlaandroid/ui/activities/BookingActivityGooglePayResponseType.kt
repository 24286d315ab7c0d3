/*
 * Gson type token that captures GooglePayResponse for deserializing JSON into it.
 */
package com.garrodex.carlaandroid.ui.activities

import com.google.gson.reflect.TypeToken
import com.garrodex.carlaandroid.models.GooglePayResponse

private class BookingActivityGooglePayResponseType : TypeToken<GooglePayResponse>()
