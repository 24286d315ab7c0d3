package com.garrodex.carlaandroid.ui.activities

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import coil.load
import com.affirm.android.Affirm
import com.braintreepayments.api.GooglePayListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.ActivityBookingBinding
import com.garrodex.carlaandroid.models.PopupInfo
import com.garrodex.carlaandroid.models.ThreeDSInfo
import com.garrodex.carlaandroid.models.ThreeDSRequest
import com.garrodex.carlaandroid.models.XO2ToXO1Popup
import com.garrodex.carlaandroid.models.car.CSArgs
import com.garrodex.carlaandroid.models.car.CarRentalProduct
import com.garrodex.carlaandroid.ui.three_ds.ThreeDSFragment
import com.garrodex.carlaandroid.utils.Collapsible
import com.garrodex.carlaandroid.utils.FRC
import com.garrodex.carlaandroid.utils.TimeUtils
import com.garrodex.carlaandroid.utils.formattedLocalizedPrice
import com.garrodex.carlaandroid.utils.formattedLocalizedPricePromo
import com.garrodex.carlaandroid.utils.formattedPrice
import com.garrodex.carlaandroid.utils.keyboard.KeyboardVisibilityEventListener
import com.stripe.android.stripecardscan.cardscan.CardScanSheet
import java.lang.reflect.Type

class BookingActivity : AppCompatActivity(), Affirm.CheckoutCallbacks,
    KeyboardVisibilityEventListener, GooglePayListener {
    private lateinit var binding: ActivityBookingBinding

    private lateinit var carBundle: CarRentalProduct
    private lateinit var searchArgs: CSArgs
    private var cardScanSheet: CardScanSheet? = null
    private var popupXO2ToXO1Popup: PopupInfo? = null

    private fun priceBreakdownCollapseExpandAnimation() {
        val priceBreakDownExpandButton: ImageView =
            binding.priceBreakdownDisplaysCard.priceBreakdownExpandToggle
        val priceBreakDownDetails: LinearLayout =
            binding.priceBreakdownDisplaysCard.priceBreakdownDetails
        // Rotation is applied with zero duration so the toggle starts in its collapsed position
        // without a visible animation, matching the details collapsed on the next line.
        priceBreakDownExpandButton.animate().rotation(90F).setDuration(0).start()
        Collapsible.collapse(priceBreakDownDetails, onAnimationEnd = null)

        // Promo amount is the difference between the full and the discounted rental total
        val promo = extendedPrice.rentalPrice.discountedTotal?.let {
            extendedPrice.rentalPrice.total - it.toDouble()
        }

        // The promo rows are shown only for a strictly positive difference. A zero or negative
        // difference, or no discounted total, hides both the compact and the expanded promo
        // layouts.
        if (promo != null && promo > 0) {
            binding.priceBreakdownDisplaysCard.promoText.text =
                "${prefs.promoDetails?.name} ${resources.getString(R.string.promo_code)}"
            binding.priceBreakdownDisplaysCard.promoTextExtend.text =
                "${prefs.promoDetails?.name} ${resources.getString(R.string.promo_code)}"
            binding.priceBreakdownDisplaysCard.promoPrice.text =
                promo.formattedLocalizedPricePromo(
                    extendedPrice.currency
                )
            binding.priceBreakdownDisplaysCard.promoPriceExtend.text =
                promo.formattedLocalizedPricePromo(
                    extendedPrice.currency
                )
            binding.priceBreakdownDisplaysCard.promoLayout.visibility = View.VISIBLE
            binding.priceBreakdownDisplaysCard.promoLayoutExtend.visibility = View.VISIBLE
        } else {
            binding.priceBreakdownDisplaysCard.promoLayout.visibility = View.GONE
            binding.priceBreakdownDisplaysCard.promoLayoutExtend.visibility = View.GONE
        }
    }

    private fun scanCard() {
        // Uses Stripe's card scanner to scan card details
        cardScanSheet?.present()
    }

    private fun showThreeDsFragment(threeDSInfo: ThreeDSInfo?, threeDSRequest: ThreeDSRequest?) {
        // Nothing is shown unless both the info and the request are present.
        if (threeDSRequest != null && threeDSInfo != null) {
            val threeDsFragment = ThreeDSFragment()
            // The fragment receives its data through companion properties, so they must be set
            // before show() is called. Every instance shares these values.
            ThreeDSFragment.threeDSInfo = threeDSInfo
            ThreeDSFragment.threeDSRequest = threeDSRequest

            threeDsFragment.show(supportFragmentManager, "3DS")
        }
    }


    private fun getCarlaPlusDetails() {
        // No request is made when there are no stored user details or no email.
        prefs.userDetails?.email?.let { model.getCarlaPlusInfo(it) }
    }

    private fun showCarlaPlusFeaturesForPriceBreakdown(shouldShowCarlaPlus: Boolean = false) {
        if (shouldShowCarlaPlus) {
            binding.priceDisplaysCard.carlaPlusDiscountLayout.visibility =
                View.VISIBLE
        } else {
            binding.priceDisplaysCard.carlaPlusDiscountLayout.visibility =
                View.GONE
        }
    }

    /**
     * Parses a JSON list of per-language popups from remote config. An empty string leaves the
     * current popup untouched.
     */
    private fun getXO2ToXO1PopupContent() {
        try {
            val tempString = FRC.xo2ToXo1WalletApplyAlternativeDesigns
            if (tempString.isEmpty()) {
                return
            }
            val itemType: Type = object : TypeToken<List<XO2ToXO1Popup>>() {}.type
            val data: List<XO2ToXO1Popup> = Gson().fromJson(
                tempString,
                itemType
            )

            val groupedByPopupInfo =
                data.associate { maps -> Pair(maps.language, maps.popup) }
            // The !! throws when the current language has no entry. The catch below handles it, so
            // the popup keeps its previous value. With duplicate languages, associate keeps the
            // last entry.
            popupXO2ToXO1Popup = groupedByPopupInfo[prefs.language]!!


            fbAnalytics.logEvent("getXO2ToXO1PopupContentSuccess", null)

        } catch (e: Exception) {
            // The failure event is logged only when the exception carries a message.
            e.message?.let {
                fbAnalytics.logEvent("getXO2ToXO1PopupContentFail", null)
            }
        }
    }

    private fun setPaymentDetails() {
        with(binding.priceDisplaysCard) {
            try {
                purchasedCarImage.load(carBundle.car.imageUrl) {
                    placeholder(R.drawable.standart_car_image)
                    error(R.drawable.standart_car_image)
                }

            } catch (e: Exception) {
                purchasedCarImage.setImageDrawable(
                    AppCompatResources.getDrawable(
                        this.root.context,
                        R.drawable.standart_car_image
                    )
                )
            }
            purchasedCarName.text = carBundle.car.name
            purchasedDropOffDate.text = TimeUtils.reformatDateSlash(searchArgs.dropOffDateTime)
            purchasedPickUpDate.text = TimeUtils.reformatDateSlash(searchArgs.pickupDateTime)
            purchasedDropOffLocation.text = carBundle.stationPair.dropOff?.failSafeLocation
        }
    }

    private fun setDynamicPrice() {
        // The whole price is recomputed on every emission of the selected products. The totals are
        // declared inside the observer, so they start at zero each time.
        model.selectedProductsLiveData.observe(this) {
            var insuranceTotal = 0.0

            var fuelPolicyTotal = 0.0

            // For each vendor selection, -1 means none and contributes 0.0, and 0 means the main
            // vendor's preferred after-tax amount. Any other id sums the amounts of the
            // alternatives with that vendor id, which is 0.0 if none match.
            val atmTotal = when (prefs.selectedAtmVendorId) {
                -1 -> {
                    0.0
                }
                0 -> {
                    carBundle.vendor.salesPricingInfo.preferred.amountAfterTax
                }
                else -> {
                    for (vendor in carBundle.alternatives) {
                        if (vendor.vendorId == prefs.selectedAtmVendorId) {
                            vendor.salesPricingInfo.preferred.amountAfterTax.let {
                                fuelPolicyTotal += it
                            }
                        }
                    }
                    fuelPolicyTotal
                }
            }

            when (prefs.selectedInsuranceVendorId) {
                -1 -> {
                    insuranceTotal = 0.0
                }
                0 -> {
                    carBundle.vendor.salesPricingInfo.preferred.amountAfterTax.let {
                        insuranceTotal += it
                    }
                }
                else -> {
                    for (vendor in carBundle.alternatives) {
                        if (vendor.vendorId == prefs.selectedInsuranceVendorId) {
                            vendor.salesPricingInfo.preferred.amountAfterTax.let {
                                insuranceTotal += it
                            }
                        }
                    }
                }
            }

            when (prefs.selectedFuelPolicyVendorId) {
                -1 -> {
                    fuelPolicyTotal = 0.0
                }
                0 -> {
                    carBundle.vendor.salesPricingInfo.preferred.amountAfterTax.let {
                        fuelPolicyTotal = it
                    }
                }
                else -> {
                    for (vendor in carBundle.alternatives) {
                        if (vendor.vendorId == prefs.selectedFuelPolicyVendorId) {
                            vendor.salesPricingInfo.preferred.amountAfterTax.let {
                                fuelPolicyTotal += it
                            }
                        }
                    }
                }
            }

            // optionsTotal is the sum of totalPrice over the emitted products, and it is 0.0 for
            // an empty list.
            val optionsTotal = (it.sumOf {
                it.totalPrice
            })

            extendedPrice = carBundle.getAmountAndCurrency(
                optionsPrices = it,
                insurance = insuranceTotal,
                fuelProtect = fuelPolicyTotal,
                atm = atmTotal,
                optionsTotal = optionsTotal
            )
            // The VAT rate is stored as a string in prefs.
            prefs.vatRate = extendedPrice.getVatRateValue().toString()
            with(binding.priceBreakdownDisplaysCard) {
                priceBreakDown.text = "${extendedPrice.rentalPrice.total}".formattedPrice(
                    currency = extendedPrice.currency
                )
                priceTotal.text =
                    extendedPrice.getCurrentTotalPrice().formattedLocalizedPrice(
                        extendedPrice.currency
                    )

                // The current total and the optional discounted rental total are passed on
                // together. Any null discount is forwarded as null.
                refreshPriceBreakdown(
                    total = extendedPrice.getCurrentTotalPrice(),
                    discountedPrice = extendedPrice.rentalPrice.discountedTotal?.toDouble()
                )
                // priceExtra is shared with the insurance row. The insurance check runs
                // afterwards, so its result decides whether priceExtra is finally visible.
                if (extendedPrice.optionsPrice.superCoverIns == 0.0) {
                    priceSuperCoverRow.visibility = View.GONE
                    superCover.visibility = View.GONE
                    priceExtra.visibility = View.GONE
                } else {
                    priceSuperCover.text = "${extendedPrice.optionsPrice.superCoverIns}"
                        .formattedLocalizedPrice(currency = extendedPrice.currency)
                    priceSuperCoverRow.visibility = View.VISIBLE
                    superCover.visibility = View.VISIBLE
                    priceExtra.visibility = View.VISIBLE
                }

                // The currency of the latest calculation is persisted on every update.
                prefs.currency = extendedPrice.currency


                if (extendedPrice.insurance == 0.0) {
                    priceInsuranceRow.visibility = View.GONE
                    insurance.visibility = View.GONE
                    priceExtra.visibility = View.GONE
                } else {
                    priceInsurance.text = "${extendedPrice.insurance}"
                        .formattedLocalizedPrice(currency = extendedPrice.currency)
                    priceInsuranceRow.visibility = View.VISIBLE
                    insurance.visibility = View.VISIBLE
                    priceExtra.visibility = View.VISIBLE
                }
                // Each option row is hidden only when its price is exactly 0.0.
                if (extendedPrice.optionsPrice.childSeat == 0.0) priceChildSeatRow.visibility =
                    View.GONE else {
                    priceChildSeat.text = "${extendedPrice.optionsPrice.childSeat}"
                        .formattedLocalizedPrice(currency = extendedPrice.currency)
                    priceChildSeatRow.visibility =
                        View.VISIBLE
                }

                if (extendedPrice.optionsPrice.t2S == 0.0) priceT2SRow.visibility = View.GONE else {
                    priceT2S.text = "${extendedPrice.optionsPrice.t2S}"
                        .formattedLocalizedPrice(currency = extendedPrice.currency)
                    priceT2SRow.visibility =
                        View.VISIBLE
                }
                if (extendedPrice.optionsPrice.gps == 0.0) priceGpsRow.visibility = View.GONE else {
                    priceGPS.text = "${extendedPrice.optionsPrice.gps}"
                        .formattedLocalizedPrice(currency = extendedPrice.currency)
                    priceGpsRow.visibility =
                        View.VISIBLE
                }
                if (extendedPrice.optionsPrice.luggage == 0.0) priceLuggageRow.visibility =
                    View.GONE else {
                    priceLuggage.text =
                        extendedPrice.optionsPrice.luggage.toString()
                            .formattedLocalizedPrice(extendedPrice.currency)
                    priceLuggageRow.visibility =
                        View.VISIBLE
                }

                // The fuel-protect and ATM rows depend on null rather than zero, so a 0.0 price
                // still shows its row.
                if (extendedPrice.fuelProtectPrice != null) {
                    priceFpr.text = "${extendedPrice.fuelProtectPrice}"
                        .formattedLocalizedPrice(currency = extendedPrice.currency)
                    priceFprRow.visibility =
                        View.VISIBLE
                    refuelPrice.visibility =
                        View.VISIBLE
                } else {
                    priceFprRow.visibility =
                        View.GONE
                    refuelPrice.visibility =
                        View.GONE
                }
                if (extendedPrice.atmPrice != null) {
                    priceAtm.text = "${extendedPrice.atmPrice}"
                        .formattedLocalizedPrice(currency = extendedPrice.currency)
                    priceAtmRow.visibility =
                        View.VISIBLE
                    atm.visibility =
                        View.VISIBLE
                } else {
                    priceAtmRow.visibility =
                        View.GONE
                    atm.visibility =
                        View.GONE
                }
                priceCurrency.text = extendedPrice.currency
            }
        }
    }

}
