package com.garrodex.carlaandroid.utils

import com.garrodex.carlaandroid.CarlaApplication
import com.garrodex.carlaandroid.models.GenericPrice
import java.text.NumberFormat
import java.util.Currency
import kotlin.math.abs

/**
 * Formats prices in the app locale with the symbol of the given ISO currency code, e.g. 45.5 in
 * "USD" gives "$45.50". An unknown or missing code is shown after the number instead.
 */
object CurrencyUtils {

    @JvmStatic
    @JvmOverloads
    fun formattedLocalizedPrice(price: Double, currency: String?, fractionDigits: Int = 2): String {
        val format = NumberFormat.getCurrencyInstance(CarlaApplication.locale)
        val currencyInstance = currency?.let {
            try {
                Currency.getInstance(it.trim())
            } catch (e: IllegalArgumentException) {
                null
            }
        }
        format.minimumFractionDigits = fractionDigits
        format.maximumFractionDigits = fractionDigits
        if (currencyInstance == null) {
            val number = NumberFormat.getNumberInstance(CarlaApplication.locale)
            number.minimumFractionDigits = fractionDigits
            number.maximumFractionDigits = fractionDigits
            return listOfNotNull(number.format(price), currency?.trim()?.ifEmpty { null }).joinToString(" ")
        }
        format.currency = currencyInstance
        return format.format(price)
    }

    /**
     * A missing price gives an empty text.
     */
    @JvmStatic
    @JvmOverloads
    fun formattedLocalizedPrice(price: GenericPrice?, fractionDigits: Int = 2): String {
        return price?.let { formattedLocalizedPrice(it.price, it.currency, fractionDigits) } ?: ""
    }

    /**
     * Promotions and credits are amounts taken off, so they are shown with a minus sign, e.g.
     * "-$10.00".
     */
    @JvmStatic
    fun formattedLocalizedPricePromo(price: Double, currency: String?): String {
        return "-${formattedLocalizedPrice(abs(price), currency)}"
    }

    /**
     * Card prices are shown in whole units, e.g. 45.5 in "USD" gives "$46".
     */
    @JvmStatic
    fun localizedTinderPrice(price: Double, currency: String?): String {
        return formattedLocalizedPrice(price, currency, 0)
    }

    @JvmStatic
    fun localizedTinderPrice(price: GenericPrice): String {
        return localizedTinderPrice(price.price, price.currency)
    }

    @JvmStatic
    fun localizedTinderPriceDaily(price: Double, currency: String?): String {
        return pricePerDayShowingOnMaps(price, currency, "day")
    }

    /**
     * The daily card price followed by the given day word, e.g. "$46/Day".
     */
    @JvmStatic
    fun pricePerDayShowingOnMaps(price: Double, currency: String?, dayText: String): String {
        return "${localizedTinderPrice(price, currency)}/$dayText"
    }
}

fun formattedLocalizedPrice(price: Double, currency: String?): String =
    CurrencyUtils.formattedLocalizedPrice(price, currency)

@JvmName("formattedLocalizedPriceOf")
fun Double.formattedLocalizedPrice(currency: String?): String =
    CurrencyUtils.formattedLocalizedPrice(this, currency)

fun GenericPrice.formattedLocalizedPrice(): String = CurrencyUtils.formattedLocalizedPrice(this)

/**
 * A price kept as text, e.g. "45.5"; text that is not a number is returned unchanged.
 */
fun String.formattedLocalizedPrice(currency: String?): String =
    toDoubleOrNull()?.formattedLocalizedPrice(currency) ?: this

fun String.formattedPrice(currency: String?): String = formattedLocalizedPrice(currency)

fun Double.formattedLocalizedPricePromo(currency: String?): String =
    CurrencyUtils.formattedLocalizedPricePromo(this, currency)
