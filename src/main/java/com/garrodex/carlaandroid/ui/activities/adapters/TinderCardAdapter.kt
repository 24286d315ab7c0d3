/*
 * Shows car rental offers as cards. The adapter holds a fixed list of cars and a mutable list of
 * indices into it, and those indices decide which cars appear and in what order. Each adapter
 * position maps through visibleIndices to a car. ViewHolder.bind then fills the data-binding
 * layout from that car, the search arguments and FRC flags. swap replaces the indices and uses
 * TinderCardDiffCallback, which matches cars by productHash, so only changed rows are updated.
 */
package com.garrodex.carlaandroid.ui.activities.adapters

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.CardTinderBinding
import com.garrodex.carlaandroid.models.car.CSArgs
import com.garrodex.carlaandroid.models.car.CarRentalProduct
import com.garrodex.carlaandroid.utils.CurrencyUtils
import com.garrodex.carlaandroid.utils.FRC
import com.garrodex.carlaandroid.utils.TimeUtils
import kotlin.random.Random

class TinderCardAdapter constructor(
    private val cars: List<CarRentalProduct>,
    visibleIndices: List<Int>,
    private val searchArgs: CSArgs
) : RecyclerView.Adapter<TinderCardAdapter.ViewHolder>() {
    /**
     * Copied into a list the adapter owns, so swap can clear and refill it without touching the
     * caller's list; every entry must be a valid index into cars.
     */
    private val visibleIndices = mutableListOf<Int>()

    init {
        this.visibleIndices.addAll(visibleIndices)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            CardTinderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), searchArgs
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position first picks an entry of visibleIndices, which then picks the car; with
        // visibleIndices [4, 1], position 1 shows cars[1].
        holder.bind(cars[visibleIndices[position]], position)
    }

    override fun getItemCount() = visibleIndices.size

    class ViewHolder(val binding: CardTinderBinding, private val searchArgs: CSArgs) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Read once from the freshly inflated layout, so a recycled holder can put back the
         * original promo label after another label was set.
         */
        private val defaultPromoText: CharSequence = binding.promoAppliedText.text

        fun bind(carBundle: CarRentalProduct, position: Int) {
            val isDateWithinNext24Hours = TimeUtils.lessThan24HoursLeft(searchArgs.pickupDateTime)
            val resources = binding.root.resources

            binding.apply {
                this.searchArgs = this@ViewHolder.searchArgs
                val onlyCarsLeftMessageList = listOf(
                    resources.getString(R.string.only_1_car_left),
                    resources.getString(R.string.only_2_car_left),
                    resources.getString(R.string.only_3_car_left)
                )
                // One of the three messages is picked at random on every bind, so the same card
                // can show a different message each time it is rebound.
                val onlyCarsLeftMessage = onlyCarsLeftMessageList[Random.nextInt(onlyCarsLeftMessageList.size)]
                this.carBundle = carBundle
                shouldShowDailyPrice = FRC.shouldShowDailyPrice
                addTaxesAndFeesXo2 = FRC.addTaxesAndFeesXo2
                // The mileage icon needs both the flag and a non-null, non-empty
                // unlimitedMileageText.
                showUnlimitedMileageIcon =
                    FRC.showUnlimitedMileageIcon && carBundle.car.unlimitedMileageText.isNullOrEmpty()
                        .not()
                showNewCarDetailsIcons = FRC.showNewCarDetailsIcons
                // Both the BNPL info and the prepaid info appear only when price.remainder is
                // exactly 0.0.
                showBNPLInfo =
                    FRC.showBNPLOptionOnTinder && carBundle.extras.affirmPayEligible && carBundle.price.remainder == 0.0
                showPrepaidInfo = FRC.showPrepaidInfoOnTinder && carBundle.price.remainder == 0.0
                // When shouldShowHdncInfo is on, the GPay icon is hidden for cars that have short
                // info text; when it is off, that text does not matter.
                showGPayIcon = FRC.showGPayIconOnTinder &&
                        (if (FRC.shouldShowHdncInfo) carBundle.extras.shortInfoText.isNullOrEmpty() else true) &&
                        carBundle.extras.googlePayEligible
                // There are three exclusive cases. Discounted cars show their full price as the
                // promo price. Otherwise, positions below the FRC count get a last-minute label
                // when that messaging flag is on and pickup is within 24 hours. All other cars
                // hide the discount area.
                if (carBundle.price.isDiscounted) {
                    discountLayout.visibility = View.VISIBLE
                    onlyCarsLeftText.visibility = View.GONE
                    promoAppliedText.text = defaultPromoText

                    promoAppliedPrice.text = CurrencyUtils.formattedLocalizedPrice(
                        carBundle.price.fullPrice,
                        carBundle.price.currency
                    )
                } else if (position < FRC.shouldUpdateCarNumbersForSenseOfUrgencyLM.toDouble() &&
                    FRC.shouldShowSOUMessagingForLM && isDateWithinNext24Hours
                ) {
                    // With a fullPrice of 50 and a configured 20, the crossed-out price reads 60,
                    // that is 50 + 50 * 20 / 100.
                    discountLayout.visibility = View.VISIBLE

                    if (carBundle.price.isDiscounted) {
                        promoAppliedText.text = resources.getString(R.string.last_minute_deal_promo)
                    } else {
                        promoAppliedText.text = resources.getString(R.string.last_minute_deal)
                    }

                    // show a struck-through price raised by the configured percentage
                    promoAppliedPrice.text = CurrencyUtils.formattedLocalizedPrice(
                        carBundle.price.fullPrice + carBundle.price.fullPrice *
                                FRC.shouldUpdateDiscountAmountForSenseOfUrgencyLM.toDouble() / 100,
                        carBundle.price.currency
                    )
                    promoAppliedPrice.paintFlags = promoAppliedPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                    onlyCarsLeftText.text = onlyCarsLeftMessage
                    onlyCarsLeftText.visibility = View.VISIBLE

                    discountLayout.visibility = View.VISIBLE
                } else {
                    // Only this branch resets the model name colour to black.
                    carModelName.setTextColor(binding.root.context.getColor(R.color.black))
                    onlyCarsLeftText.visibility = View.GONE
                    discountLayout.visibility = View.GONE
                }
                // hdServ is true unless productType is exactly "REGULAR"; a null productType also
                // gives true.
                hdServ = (carBundle.extras.productType?.contentEquals("REGULAR") ?: false).not()

                // Applies the binding variables set above at once, so the views are current before
                // the row is shown rather than on a later frame.
                executePendingBindings()
            }
            // The transmission icon depends on this flag: bold icons for the new design and plain
            // ones otherwise, each chosen by isAutomatic.
            if (FRC.showNewCarDetailsIcons) {
                if (carBundle.car.isAutomatic) {
                    binding.carTransmissionAlternative.setTextView(R.drawable.icon_bold_automatic)
                } else {
                    binding.carTransmissionAlternative.setTextView(R.drawable.icon_bold_manual_car)
                }
            } else if (!FRC.showNewCarDetailsIcons) {
                if (carBundle.car.isAutomatic) {
                    binding.carTransmissionAlternative.setTextView(R.drawable.icon_automatic)
                } else {
                    binding.carTransmissionAlternative.setTextView(R.drawable.ic_icon_manual)
                }
            }
        }
    }

    // swaps new list
    fun swap(visibleIndices: List<Int>) {
        // calculate difference between old list and new list
        val diff = DiffUtil.calculateDiff(
            TinderCardDiffCallback(
                cars,
                this.visibleIndices,
                visibleIndices
            )
        )

        // The diff has to be calculated against the old indices before this clear, since clearing
        // first would leave nothing to compare.
        this.visibleIndices.clear()
        this.visibleIndices.addAll(visibleIndices)

        //dispatch changes to adapter
        diff.dispatchUpdatesTo(this)
    }

    /**
     * Compares two index lists over the same cars list. Items match when their cars share a
     * productHash, and contents match only when the indices themselves are equal.
     */
    class TinderCardDiffCallback(
        private val cars: List<CarRentalProduct>,
        private val oldList: List<Int>,
        private val newList: List<Int>
    ) :
        DiffUtil.Callback() {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return cars[oldList[oldItemPosition]].productHash == cars[newList[newItemPosition]].productHash
        }

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // An equal index points to the same element of cars, so contents are compared by
            // position in cars rather than by car fields.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
