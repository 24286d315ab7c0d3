/*
 * Lists reservations that have an insurance quote and lets the user tick each one, reporting every
 * tick or untick with the reservation and its quote. The adapter keeps its own copy of the
 * reservations; the view type comes from the reservation subtype, but every view type builds a
 * CarViewHolder. That holder only fills in car reservations, and it hides any row whose
 * reservationId has no key in the quote map. swap replaces the list and uses
 * ReservationDiffCallback, which matches rows by subtype and reservationId.
 */
package com.garrodex.carlaandroid.ui.reservations.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.garrodex.carlaandroid.databinding.UpsellCarReservationBinding
import com.garrodex.carlaandroid.models.AncillaryQuotes
import com.garrodex.carlaandroid.models.AppMode
import com.garrodex.carlaandroid.models.Reservation
import com.garrodex.carlaandroid.utils.CurrencyUtils
import com.garrodex.carlaandroid.utils.TimeUtils

import java.util.Calendar

class ReservationUpsellAdapter constructor(
    reservations: List<Reservation>,
    private val context: Context,
    private val checkReservationListener: CheckReservationListener,
    private val reservationInsurance: Map<String, AncillaryQuotes?>) :
    RecyclerView.Adapter<ReservationUpsellAdapter.ReservationViewHolder>() {

    /**
     * The adapter owns this list, so swap can clear and refill it without changing the list the
     * caller passed in.
     */
    private val reservations = mutableListOf<Reservation>()

    init {
        this.reservations.addAll(reservations)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReservationViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Both branches build a CarViewHolder, so a hotel row gets the car layout, and its bind
        // leaves that layout unfilled because of the safe cast to CarReservation.
        return when(viewType){
            AppMode.CAR.value -> {
                CarViewHolder(UpsellCarReservationBinding.inflate(layoutInflater,parent,false),context, checkReservationListener, reservationInsurance)
            }
            else -> {
                CarViewHolder(UpsellCarReservationBinding.inflate(layoutInflater,parent,false),context, checkReservationListener, reservationInsurance)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so these two subtypes cover every Reservation this adapter
        // can receive.
        return when(reservations[position]) {
            is Reservation.CarReservation -> {
                AppMode.CAR.value
            }
            is Reservation.HotelReservation -> {
                AppMode.HOTEL.value
            }
        }
    }

    override fun onBindViewHolder(holder: ReservationViewHolder, position: Int) {
        holder.bind(reservations[position])
    }

    override fun getItemCount(): Int {
        return reservations.size
    }

    fun swap(reservations: List<Reservation>) {
        // The callback holds a reference to this.reservations itself, so the diff must be computed
        // here, before the clear and addAll below overwrite the old contents it reads.
        val diffResult = DiffUtil.calculateDiff(ReservationDiffCallback(this.reservations, reservations))
        this.reservations.clear()
        this.reservations.addAll(reservations)
        notifyDataSetChanged()
        diffResult.dispatchUpdatesTo(this)
    }

    abstract class ReservationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(reservation: Reservation)
    }

    class CarViewHolder(
        private val binding: UpsellCarReservationBinding,
        private val context: Context,
        private val checkReservationListener: CheckReservationListener,
        private val reservationInsurance: Map<String, AncillaryQuotes?>) :
        ReservationViewHolder(binding.root) {
        override fun bind(reservation: Reservation) {
            binding.apply {
                (reservation as? Reservation.CarReservation)?.let { carReservation ->
                    this.reservation = carReservation
                    // Only the presence of the key decides visibility. A key mapped to null still
                    // shows the row, with price 0.0 in the rental currency and an empty title.
                    if(reservationInsurance.containsKey(carReservation.reservationId)){
                        // Visibility is set in both branches because a recycled row hidden for one
                        // reservation must reappear for the next.
                        itemView.visibility = View.VISIBLE
                        fullCovaragePrice.text = CurrencyUtils.localizedTinderPrice(reservationInsurance.get(carReservation.reservationId)?.price?.price ?: 0.0,carReservation.rentalProduct.currency)
                        ancillaryType.text = reservationInsurance.get(carReservation.reservationId)?.upsellInfo?.title ?: ""
                    }else{
                        itemView.visibility = View.GONE
                    }

                    // The quote is looked up again at toggle time and can be null, either when the
                    // key maps to null or when the key is absent on a hidden row.
                    checkBox.setOnCheckedChangeListener { _, isChecked ->
                        when{
                            isChecked -> {
                                checkReservationListener.onCheckReservation(carReservation,true,reservationInsurance.get(carReservation.reservationId))
                            }
                            else -> {
                                checkReservationListener.onCheckReservation(carReservation,false,reservationInsurance.get(carReservation.reservationId))
                            }
                        }
                    }
                    with(TimeUtils) { Calendar.getInstance().time.withTime(Pair(0, 0)) }
                    // Applies the new reservation variable to the views now rather than on the
                    // next frame, so a recycled row does not briefly show the previous
                    // reservation.
                    this.executePendingBindings()
                }
            }
        }
    }

    interface CheckReservationListener{
        fun onCheckReservation(carReservation: Reservation.CarReservation, value : Boolean,reservationInsuranceQuote : AncillaryQuotes?)
    }

    class ReservationDiffCallback(oldList: List<Reservation>,
                                  newList: List<Reservation>) : DiffUtil.Callback() {

        private val oldList: List<Reservation>
        private val newList: List<Reservation>

        init {
            this.oldList = oldList
            this.newList = newList
        }

        /**
         * Two rows count as the same item only when they are the same subtype and have equal
         * reservationIds. For example, car "A" against car "A" gives true, and car "A" against
         * hotel "A" gives false. Any mixed-subtype pair falls to false in the first two branches.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            var itemPositionResult = false
            val oldReservationMode = oldList[oldItemPosition]
            val newReservationMode = newList[newItemPosition]

            when {
                oldReservationMode is Reservation.HotelReservation && newReservationMode is Reservation.CarReservation -> {
                    itemPositionResult = false
                }
                oldReservationMode is Reservation.CarReservation && newReservationMode is Reservation.HotelReservation -> {
                    itemPositionResult = false
                }
                oldReservationMode is Reservation.CarReservation -> {
                    itemPositionResult = when(newReservationMode){
                        is Reservation.CarReservation -> {
                            oldReservationMode.reservationId == newReservationMode.reservationId
                        }
                        is Reservation.HotelReservation -> false
                    }
                }
                oldReservationMode is Reservation.HotelReservation -> {
                    itemPositionResult = when(newReservationMode){
                        is Reservation.HotelReservation -> {
                            oldReservationMode.reservationId == newReservationMode.reservationId
                        }
                        is Reservation.CarReservation -> false
                    }
                }
            }
            return itemPositionResult
        }

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // DiffUtil calls this only for pairs that areItemsTheSame accepted. It uses equals, so
            // whether a changed field triggers a rebind depends on how Reservation defines
            // equality.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

}
