/*
 * Reports a purchase to Firebase Analytics as a PURCHASE event. One Bundle holds value, currency
 * and transaction id, and each item is added as a nested Bundle under ITEMS. The companion keeps
 * one lazily created FirebaseAnalytics instance that every call shares.
 */
package com.garrodex.carlaandroid.utils

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.models.conversion.ConversionValue
import com.garrodex.carlaandroid.services.ApiClient

class AppConversion {
    companion object {
        /**
         * Created on first use, so Firebase.analytics is read only once an event is actually
         * built.
         */
        private val fbAnalytics: FirebaseAnalytics by lazy { Firebase.analytics }

        fun sendConversionsFromApp(conversionValue: ConversionValue) {
            // Nothing is logged when the base URL equals this exact string, so any other base URL
            // goes on to send the event.
            if (ApiClient.CARLIN_BASE_URL == "http://api-dev.example/") return

            val bundle = bundleOf()
            val bundleArray = arrayListOf<Bundle>()

            val value = conversionValue.revenue.price
            val currency = conversionValue.revenue.currency
            val purchaseId = conversionValue.transactionId

            bundle.putDouble("value", value)
            bundle.putString("currency", currency)
            bundle.putString("transaction_id", purchaseId)

            // Each item becomes its own Bundle with id, name, price and currency. An empty item
            // list still logs the event, with an empty ITEMS array.
            for (item in conversionValue.items) {
                val itmBundle = bundleOf()
                itmBundle.putString("item_id", item.itemId)
                itmBundle.putDouble("price", item.price.price)
                itmBundle.putString("item_name", item.itemName)
                itmBundle.putString("currency", item.price.currency)
                bundleArray.add(itmBundle)
            }
            bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, bundleArray.toTypedArray())
            fbAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle)
        }
    }
}
