/*
 * Gson type token keeping the full List<XO2ToXO1Popup> type despite generic erasure.
 */
package com.garrodex.carlaandroid.ui.activities

import com.google.gson.reflect.TypeToken
import com.garrodex.carlaandroid.models.XO2ToXO1Popup

private class BookingActivityXO2ToXO1PopupItemType : TypeToken<List<XO2ToXO1Popup>>()
