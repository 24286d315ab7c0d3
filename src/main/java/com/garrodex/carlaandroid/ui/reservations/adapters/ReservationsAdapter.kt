/*
 * Shows a mixed list of car and hotel reservations in a RecyclerView, with a different card layout
 * for each kind. getItemViewType maps each entry to an AppMode value, onCreateViewHolder inflates
 * the matching binding and gives the holder the listeners it needs, and bind fills the card and
 * sends taps back to those listeners. Car cards also read a shared list of reservation ids that
 * have new ancillaries to buy, which decides whether the extra-protection upsell and its divider
 * show. swap replaces both the reservations and that id list, then notifies the RecyclerView,
 * using a DiffUtil callback that matches items by kind and reservation id.
 */
package com.garrodex.carlaandroid.ui.reservations.adapters

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.CardCarReservationBinding
import com.garrodex.carlaandroid.databinding.CardHotelReservationBinding
import com.garrodex.carlaandroid.models.AppMode
import com.garrodex.carlaandroid.models.Reservation
import com.garrodex.carlaandroid.models.car.ReservationStatus
import com.garrodex.carlaandroid.ui.reservations.AncillaryItemsAdapter
import com.garrodex.carlaandroid.ui.reservations.ReservationsFragment
import com.garrodex.carlaandroid.utils.FRC
import com.garrodex.carlaandroid.utils.TimeUtils
import java.util.Calendar
import java.util.Locale

class ReservationsAdapter(
    reservations: List<Reservation>,
    private val roadsideAssistanceClickListener: RoadsideAssistanceClickListener,
    private val onMapOpenClickedListener: OnMapOpenClickedListener,
    private val reservationDetailsClickListener: ReservationDetailsClickListener,
    private val getExtraProtectionUpsellClickListener: GetExtraProtectionUpsellClickListener,
    private var hasNewAncillaryToBuy: ArrayList<String>
) :
    RecyclerView.Adapter<ReservationsAdapter.ReservationViewHolder>() {
    /**
     * Holds the adapter's own copy of the entries; getItemViewType, onBindViewHolder and
     * getItemCount read it, and only swap changes it afterwards.
     */
    private val reservations = mutableListOf<Reservation>()

    interface GetExtraProtectionUpsellClickListener {
        fun getExtraProtectionUpsellClickListener(carReservation: Reservation.CarReservation)
    }

    interface ReservationDetailsClickListener {
        fun reservationDetailsClickListener(carReservation: Reservation.CarReservation)
    }

    interface UpgradeReservationClickListener {
        fun onUpgradeClick(carReservation: Reservation.CarReservation)
    }

    interface RoadsideAssistanceClickListener {
        fun onRoadsideAssistanceClick(reservationId: String)
    }

    interface CancelReservationClickListener {
        fun onCancelClick(
            reservationId: String,
            email: String,
            brokerName: String?,
            confirmationNo: String,
            supplierUrl: String
        )
    }

    interface OnViewHotelsListener {
        fun onViewHotelsClick(carReservation: Reservation.CarReservation)
    }

    interface ModificationDateClickListener {
        fun onModificationDateClick(carReservation: Reservation.CarReservation)
    }

    interface OnMapOpenClickedListener {
        fun onMapOpenClick(hotelReservation: Reservation.HotelReservation)
    }

    init {
        this.reservations.addAll(reservations)
    }

    /**
     * Passes the fragment as all four listeners, so ReservationsFragment must implement each of
     * those interfaces for this to compile.
     */
    constructor(
        reservations: List<Reservation>,
        fragment: ReservationsFragment,
        hasNewAncillaryToBuy: ArrayList<String>
    ) : this(
        reservations,
        fragment,
        fragment,
        fragment,
        fragment,
        hasNewAncillaryToBuy
    )

    /**
     * Common base so the adapter can bind either card kind through one call; each subclass casts
     * the reservation to the kind it expects.
     */
    abstract class ReservationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(reservation: Reservation)
    }

    class CarViewHolder(
        private val binding: CardCarReservationBinding,
        private val roadsideAssistanceClickListener: RoadsideAssistanceClickListener,
        private val reservationDetailsClickListener: ReservationDetailsClickListener,
        private val getExtraProtectionUpsellClickListener: GetExtraProtectionUpsellClickListener,
        private val hasNewAncillaryToBuy: ArrayList<String>
    ) : ReservationViewHolder(binding.root) {
        /**
         * The cast holds because onCreateViewHolder only builds this holder for item types that
         * getItemViewType gives car reservations, or for unknown types.
         */
        override fun bind(reservation: Reservation) {
            reservation as Reservation.CarReservation
            binding.reservation = reservation
            binding.goToRdAssistance.setOnClickListener {
                roadsideAssistanceClickListener.onRoadsideAssistanceClick(reservation.reservationId)
            }
            // Today's date is passed through TimeUtils.withTime with Pair(0, 0), and the pickup
            // time is compared against that value.
            val currentDate = with(TimeUtils) {
                Calendar.getInstance().time.withTime(Pair(0, 0))
            }
            // The hotel button shows only when the pickup time parses and is after that value; a
            // missing pickup, missing dateTime or failed parse gives false.
            binding.shouldShowViewHotelButton =
                reservation.dtl.pickup?.dateTime?.let { TimeUtils.toDate(it) }?.after(currentDate) ?: false
            // Flushes the data binding now, so the spanned car name set below for pending
            // reservations replaces whatever the layout bound to carName.
            binding.executePendingBindings()

            // Pending reservations get a two-colour title: for example, "UNCONFIRMED: " in
            // tinderRed followed by the product name in textBlack.
            if (reservation.status == ReservationStatus.PENDING) {
                val res = binding.root.resources
                val spannable =
                    SpannableStringBuilder()

                val unconfirmedText = SpannableString(
                    (res.getString(R.string.unconfirmed)
                        .uppercase(Locale.ENGLISH)) + ": "
                )
                val unconfirmedColor = res.getColor(R.color.tinderRed, null)
                unconfirmedText.setSpan(
                    ForegroundColorSpan(unconfirmedColor),
                    0,
                    unconfirmedText.length,
                    0
                )
                spannable.append(unconfirmedText)
                val carNameText = SpannableString(reservation.rentalProduct.name)
                val carNameTextColor = res.getColor(R.color.textBlack, null)
                carNameText.setSpan(
                    ForegroundColorSpan(carNameTextColor),
                    0,
                    carNameText.length,
                    0
                )
                spannable.append(carNameText)
                // BufferType.SPANNABLE keeps the colour spans on the text.
                binding.carName.setText(spannable, TextView.BufferType.SPANNABLE)
            }
            binding.reservationDetails.setOnClickListener {
                reservationDetailsClickListener.reservationDetailsClickListener(
                    reservation
                )
            }

            // The upsell shows only when both conditions hold: this reservation's id is in the
            // shared list and the FRC flag shouldShowGetExtraProtection is on.
            binding.getExtraProtection.visibility =
                if (hasNewAncillaryToBuy.contains(reservation.reservationId) && FRC.shouldShowGetExtraProtection)
                    View.VISIBLE
                else
                    View.GONE

            // The divider depends on the id list alone, so with the flag off it can still show
            // while the upsell is hidden.
            binding.divider3.visibility =
                if (hasNewAncillaryToBuy.contains(reservation.reservationId)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            binding.getExtraProtection.setOnClickListener {
                getExtraProtectionUpsellClickListener.getExtraProtectionUpsellClickListener(
                    reservation
                )
            }

            // Groups purchased ancillaries into rows of two
            reservation.ancillariesPurchased?.let { ancillaries ->
                val ancillariesList = ancillaries.chunked(2) {
                    // Each chunk has one or two items. For three ancillaries A, B, C, the rows are
                    // (A, B) and (C, null), so the null marks an empty right-hand slot.
                    Pair(
                        it.firstOrNull(),
                        if (it.size > 1)
                            it.last()
                        else
                            null
                    )
                }
                val ancillariesAdapter = AncillaryItemsAdapter(ancillariesList)
                binding.reservationAncillaries.adapter = ancillariesAdapter
            }
        }
    }

    class HotelViewHolder(
        private val binding: CardHotelReservationBinding,
        private val onMapOpenClickedListener: OnMapOpenClickedListener
    ) : ReservationViewHolder(binding.root) {
        /**
         * Keeps the most recently bound reservation on the holder; each bind overwrites it.
         */
        private var hotelReservation: Reservation.HotelReservation? = null

        override fun bind(reservation: Reservation) {
            reservation as Reservation.HotelReservation
            this.hotelReservation = reservation
            binding.hotelReservation = reservation
            binding.executePendingBindings()

            // The click lambda captures the reservation from this bind, so a recycled holder opens
            // the map for the item it now shows.
            binding.mapPreviewIcon.setOnClickListener {
                onMapOpenClickedListener.onMapOpenClick(reservation)
            }
        }
    }

    /**
     * The view type comes from getItemViewType; any value other than the HOTEL and CAR values
     * falls back to a car card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReservationViewHolder {
        return when(viewType){
            AppMode.HOTEL.value ->
                HotelViewHolder(
                    binding = CardHotelReservationBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ),
                        parent,
                        false
                    ),
                    onMapOpenClickedListener
                )
            AppMode.CAR.value ->
                CarViewHolder(
                    binding = CardCarReservationBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ),
                        parent,
                        false
                    ),
                    roadsideAssistanceClickListener,
                    reservationDetailsClickListener,
                    getExtraProtectionUpsellClickListener,
                    hasNewAncillaryToBuy
                )
            else ->
                CarViewHolder(
                    binding = CardCarReservationBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ),
                        parent,
                        false
                    ),
                    roadsideAssistanceClickListener,
                    reservationDetailsClickListener,
                    getExtraProtectionUpsellClickListener,
                    hasNewAncillaryToBuy
                )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so it must cover every Reservation subtype, and each one
        // maps to its AppMode value.
        return when(reservations[position]){
            is Reservation.CarReservation -> AppMode.CAR.value
            is Reservation.HotelReservation -> AppMode.HOTEL.value
        }
    }

    override fun onBindViewHolder(holder: ReservationViewHolder, position: Int) {
        holder.bind(reservations[position])
    }

    override fun getItemCount() = reservations.size

    /**
     * Both lists are replaced in place. The id list is cleared and then refilled from the
     * argument, and the holders already have a reference to it.
     */
    fun swap(reservations: List<Reservation>,hasNewAncillaryToBuy: ArrayList<String>) {
        // The diff is computed before this.reservations is cleared, because the callback keeps a
        // reference to that same list rather than a copy.
        val diffCallback = ReservationDiffCallback(this.reservations, reservations)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        this.reservations.clear()
        this.reservations.addAll(reservations)

        this.hasNewAncillaryToBuy.clear()
        this.hasNewAncillaryToBuy.addAll(hasNewAncillaryToBuy)

        // notifyDataSetChanged asks the RecyclerView to rebind every visible row, and the diff
        // result is then dispatched as item-level updates.
        notifyDataSetChanged()
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Compares the adapter's old entries with the incoming ones for DiffUtil: items count as the
     * same when they match by kind and id, and their contents count as the same when the objects
     * are equal.
     */
    class ReservationDiffCallback(
        private val oldList: List<Reservation>,
        private val newList: List<Reservation>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * A car and a hotel reservation never count as the same item, even if their reservationId
         * strings are equal.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]

            // Compares items by unique ID
            return when (oldItem) {
                is Reservation.CarReservation -> {
                    when (newItem) {
                        is Reservation.CarReservation -> {
                            oldItem.reservationId == newItem.reservationId
                        }
                        is Reservation.HotelReservation -> {
                            false
                        }
                    }
                }
                is Reservation.HotelReservation -> {
                    when (newItem) {
                        is Reservation.CarReservation -> {
                            false
                        }
                        is Reservation.HotelReservation -> {
                            oldItem.reservationId == newItem.reservationId
                        }
                    }
                }
            }
        }

        /**
         * Uses the Reservation equals method, so the result depends on how each subtype defines
         * equality.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Compares the data of the items to see if they are the same
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
