package com.garrodex.carlaandroid.ui.activities

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.affirm.android.Affirm
import com.affirm.android.model.Address
import com.affirm.android.model.Checkout
import com.affirm.android.model.Currency
import com.affirm.android.model.Item
import com.affirm.android.model.Name
import com.affirm.android.model.Shipping
import com.braintreepayments.api.GooglePayListener
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.card_form.CardType
import com.garrodex.carlaandroid.databinding.PopupCarPrepaymentInfoBinding
import com.garrodex.carlaandroid.databinding.PopupCarPriceInfoItemBinding
import com.garrodex.carlaandroid.models.AffirmAddress
import com.garrodex.carlaandroid.models.GenericPrice
import com.garrodex.carlaandroid.models.PriceInfoItem
import com.garrodex.carlaandroid.models.ThreeDSRequest
import com.garrodex.carlaandroid.models.car.XO2Details
import com.garrodex.carlaandroid.models.hotel.PaymentType
import com.garrodex.carlaandroid.utils.CreditDiscountStatusManager
import com.garrodex.carlaandroid.utils.CurrencyUtils
import com.garrodex.carlaandroid.utils.DialogManager
import com.garrodex.carlaandroid.utils.ValidityCheck
import com.garrodex.carlaandroid.utils.keyboard.KeyboardUtils
import com.garrodex.carlaandroid.utils.keyboard.KeyboardVisibilityEventListener
import java.math.BigDecimal
import java.util.HashMap

class BookingActivity : AppCompatActivity(), Affirm.CheckoutCallbacks,
    KeyboardVisibilityEventListener, GooglePayListener {

    private lateinit var validityCheck: ValidityCheck
    private var isBNPL = false

    private var prepaymentPopupPayNow = 0.0

    private var loadIntoWallet = false

    enum class UseCreditSelect { YES, NO }

    /**
     * Shows the prepayment breakdown dialog, adding a subscription line and credit-specific
     * subtitles when they apply.
     */
    private fun showPrepaymentInfo() {
        val context = this@BookingActivity
        val priceInfoDetail = setupPriceInfoDetails(context)
        val layoutBinding = PopupCarPrepaymentInfoBinding.inflate(layoutInflater)
        layoutBinding.priceInfo = priceInfoDetail
        val defaultValue = false
        // The subscription line is only added when it was applied and its info has loaded. A null
        // LiveData value counts as not applied.
        if (model.applyCarlaPlusClicked.value ?: defaultValue) {
            model.carlaPlusInfo.value?.let {
                val txtTitle = """${getString(R.string.carla_plus_subscription_title)}"""
                val txtValue =
                    getString(
                        R.string.insurance_description_carla_carla_plus,
                        CurrencyUtils.formattedLocalizedPrice(it.price.price, extendedPrice.currency)
                    )
                val priceInfoItem = PriceInfoItem(txtTitle, txtValue)
                val itemBinding = PopupCarPriceInfoItemBinding.inflate(layoutInflater)
                itemBinding.priceInfoItem = priceInfoItem
                layoutBinding.priceDetailsList.addView(itemBinding.root)
            }
        }
        // When credit covers everything due now (payNowPrice of 0.0), the title is hidden and a
        // fixed subtitle is shown. Otherwise the subtitle quotes prepaymentPopupPayNow.
        if (extendedPrice.haveCredit) {
            if (extendedPrice.payNowPrice == 0.0) {
                layoutBinding.prePopTitle.visibility = View.GONE
                layoutBinding.prePopSubTitle.text = getString(R.string.pre_pop_subtitle)
            } else {
                val item = CurrencyUtils.formattedLocalizedPrice(
                    prepaymentPopupPayNow, extendedPrice.currency
                )
                layoutBinding.prePopSubTitle.text = getString(R.string.pre_pop_subtitle_text, item)
            }
        }
        val dialogBuilder = AlertDialog.Builder(context).setView(layoutBinding.root)
        val dialog = dialogBuilder.create()
        // The window can be null, so configuration is skipped in that case rather than failing.
        dialog.window?.let { DialogManager.configureWindow(it, 24f) }
        layoutBinding.okButton.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }


    private fun completePayment(paymentType: PaymentType) {
        // The keyboard is hidden before leaving for 3DS or reservation so it does not stay over
        // the next screen.
        KeyboardUtils.hideKeyboard(this)
        val usedCreditPrice = GenericPrice(extendedPrice.usedCreditPrice, extendedPrice.currency)
        // Used credit is only sent when the user chose to apply it. Otherwise that slot is null.
        val additionalDataInput = when (useCreditSelect) {
            UseCreditSelect.YES ->
                XO2Details(
                    xo1Details,
                    paymentType,
                    usedCreditPrice,
                    null,
                    isBNPL,
                    loadIntoWallet,
                    model.userSelectCarlaPlusToPurchased()
                )

            UseCreditSelect.NO ->
                XO2Details(
                    xo1Details,
                    paymentType,
                    null,
                    null,
                    isBNPL,
                    loadIntoWallet,
                    model.userSelectCarlaPlusToPurchased()
                )
        }
        // 3DS info comes from the optional xo2Info; its absence means a plain reservation.
        val threeDSInfo = xo2Info?.threeDSInfo
        val cardType = getCardType(paymentType)
        // Affirm tokens skip 3DS entirely. This request differs from additionalDataInput only in
        // passing null in place of isBNPL.
        if (paymentType is PaymentType.AffirmToken) {
            val additionalInput = when (useCreditSelect) {
                UseCreditSelect.YES -> XO2Details(
                    xo1Details,
                    paymentType,
                    usedCreditPrice,
                    null,
                    null,
                    loadIntoWallet,
                    model.userSelectCarlaPlusToPurchased()
                )
                UseCreditSelect.NO -> XO2Details(
                    xo1Details,
                    paymentType,
                    null,
                    null,
                    null,
                    loadIntoWallet,
                    model.userSelectCarlaPlusToPurchased()
                )
            }
            completeReservation(additionalInput)
        } else if (threeDSInfo == null
            || paymentType !is PaymentType.Card
            || cardType == null ||
            !((useCreditSelect == UseCreditSelect.YES && extendedPrice.payNowPrice > 0.0) ||
                    (useCreditSelect == UseCreditSelect.NO && extendedPrice.payNowTotalAmount > 0.0))
        ) {
            completeReservation(additionalDataInput)
        } else {
            // The 3DS amount depends on the credit/discount status. Without a discount it is what
            // is due now. With a discount and no credit applied, the amount before the discount is
            // charged instead.
            when (statusManager.status) {
                CreditDiscountStatusManager.Status.NoCreditNoDiscount -> {
                    val amount = when (useCreditSelect) {
                        UseCreditSelect.YES -> extendedPrice.payNowPrice
                        else -> extendedPrice.payNowTotalAmount
                    }
                    val additionalInfo = ThreeDSRequest(
                        paymentType,
                        cardType,
                        "",
                        GenericPrice(amount, extendedPrice.currency),
                        prefs.language,
                        threeDSInfo.okUrl,
                        threeDSInfo.failUrl,
                        threeDSInfo.threeDSMode,
                        threeDSInfo.authMode
                    )
                    showThreeDsFragment(threeDSInfo, additionalInfo)
                }

                // With a discount but no credit, the 3DS check runs on
                // payNowTotalAmountBeforeDiscount, not on the discounted total.
                CreditDiscountStatusManager.Status.NoCreditYesDiscount
                -> showThreeDsFragment(
                    threeDSInfo, ThreeDSRequest(
                        paymentType,
                        cardType,
                        "",
                        GenericPrice(
                            extendedPrice.payNowTotalAmountBeforeDiscount,
                            extendedPrice.currency
                        ),
                        prefs.language, threeDSInfo.okUrl,
                        threeDSInfo.failUrl,
                        threeDSInfo.threeDSMode,
                        threeDSInfo.authMode
                    )
                )

                CreditDiscountStatusManager.Status.YesCreditNoDiscount
                -> showThreeDsFragment(
                    threeDSInfo, ThreeDSRequest(
                        paymentType,
                        cardType,
                        "",
                        GenericPrice(extendedPrice.payNowPrice, extendedPrice.currency),
                        prefs.language,
                        threeDSInfo.okUrl,
                        threeDSInfo.failUrl,
                        threeDSInfo.threeDSMode,
                        threeDSInfo.authMode
                    )
                )

                // With both credit and discount, credit use takes payNowPrice. Declining credit
                // falls back to the pre-discount total.
                CreditDiscountStatusManager.Status.YesCreditYesDiscount
                -> showThreeDsFragment(
                    threeDSInfo, ThreeDSRequest(
                        paymentType,
                        cardType,
                        "",
                        GenericPrice(
                            when (useCreditSelect) {
                                UseCreditSelect.YES -> extendedPrice.payNowPrice
                                else -> extendedPrice.payNowTotalAmountBeforeDiscount
                            },
                            extendedPrice.currency
                        ),
                        prefs.language, threeDSInfo.okUrl,
                        threeDSInfo.failUrl,
                        threeDSInfo.threeDSMode,
                        threeDSInfo.authMode
                    )
                )

            }


        }

    }

    /**
     * Builds a single-item Affirm checkout whose unit price equals the total, so the item sum and
     * the total agree. For example, a payNowPrice of 120.0 gives one item at 120.0 and a total of
     * 120.0, with zero shipping and tax.
     */
    private fun checkoutModel(typeAddress: AffirmAddress): Checkout {
        // Same amount rule as the 3DS path: payNowPrice when credit is used, otherwise
        // payNowTotalAmount.
        val price = when (useCreditSelect) {
            UseCreditSelect.YES -> extendedPrice.payNowPrice
            else -> extendedPrice.payNowTotalAmount
        }
        val item = Item.builder()
            .setDisplayName(xo1Details.product.car.name)
            .setImageUrl(xo1Details.product.car.imageUrl)
            .setQty(1)
            .setSku(xo1Details.product.productHash)
            .setUnitPrice(BigDecimal.valueOf(price))
            .setUrl(xo1Details.product.car.imageUrl)
            .build()
        // Items are keyed by productHash, which is also used as the SKU and the order id.
        val items = HashMap<String, Item>()
        items[xo1Details.product.productHash] = item


        //user
        val userFullName = Name.builder()
            .setFull(xo1Details.userInfo.firstName + " " + xo1Details.userInfo.lastName)
            .build()

        //address
        val builder = Address.builder()
            .setCity(typeAddress.city)
            .setCountry("USA")
            .setLine1(typeAddress.streetAddress)
            .setState(typeAddress.state)
            .setZipcode(typeAddress.zipCode)
        // Line 2 is optional and is only set when the user entered one.
        if (typeAddress.addressLine2.isNotEmpty()) {
            builder.setLine2(typeAddress.addressLine2)
        }
        val address = builder.build()


        val shipping = Shipping.builder()
            .setAddress(address)
            .setName(userFullName)
            .build()

        // Country and currency are fixed to the US regardless of extendedPrice.currency.
        val checkout = Checkout.builder()
            .setItems(items)
            .setShipping(shipping)
            .setShippingAmount(BigDecimal.valueOf(0.0))
            .setTaxAmount(BigDecimal.ZERO)
            .setTotal(BigDecimal.valueOf(price))
            .setCurrency(Currency.USD)
            .setMetadata(null)
            .setFinancingProgram(null)
            .setOrderId(xo1Details.product.productHash)
            .build()

        return checkout
    }

    // Numeric card type code passed with the 3DS request; null for unsupported cards
    private fun getCardType(paymentType: PaymentType): Int? {
        return if (paymentType is PaymentType.Card) {
            when (validityCheck.cardType) {
                CardType.VISA -> {
                    1
                }
                CardType.MASTERCARD -> {
                    2
                }
                else -> {
                    null
                }
            }
        } else {
            null
        }
    }
}
