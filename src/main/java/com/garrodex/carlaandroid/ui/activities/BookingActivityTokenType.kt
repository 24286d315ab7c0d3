/*
 * Gson type token carrying the Token type for JSON deserialization.
 */
package com.garrodex.carlaandroid.ui.activities

import com.google.gson.reflect.TypeToken
import com.garrodex.carlaandroid.models.Token

private class BookingActivityTokenType : TypeToken<Token>()
