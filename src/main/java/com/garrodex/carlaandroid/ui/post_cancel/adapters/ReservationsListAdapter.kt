/*
 * Shows reservations as cards in a RecyclerView and reports card taps to a listener. Each bound
 * card's layout is appended to a shared list, which is passed to the listener with the tapped view
 * and its reservation. The card at position 0 gets an orange border background.
 */
package com.garrodex.carlaandroid.ui.post_cancel.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.ReservationCardBinding
import com.garrodex.carlaandroid.models.Reservation

class ReservationsListAdapter(
    private val reservations: List<Reservation>,
    private val listener: ReservationClickListener
) : RecyclerView.Adapter<ReservationsListAdapter.ViewHolder>() {
    class ViewHolder(private val binding: ReservationCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(reservation: Reservation) {
            // Requires a CarReservation: any other Reservation subtype makes this cast throw
            // ClassCastException.
            binding.reservation = reservation as Reservation.CarReservation
        }

        val reservationCard: ConstraintLayout = binding.cardLayout
    }
    /**
     * Receives the card layout from every onBindViewHolder call, in bind order. The same list
     * instance is handed to the listener on every tap.
     */
    private val cardLayoutList: MutableList<ViewGroup> =  mutableListOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ReservationCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val reservation = reservations[position]
        holder.bind(reservation)
        cardLayoutList.add(holder.reservationCard)
        holder.reservationCard.setOnClickListener {
            listener.reservationClickListener(it, reservation, cardLayoutList)
        }
        // Only position 0 gets the orange border. This block sets no background for any other
        // position.
        if (position == 0){
            holder.reservationCard.setBackgroundResource(R.drawable.orange_border_12)
        }
    }

    override fun getItemCount(): Int {
        return reservations.size
    }

    interface ReservationClickListener{
        fun reservationClickListener(item: View, res: Reservation, cardLayoutList: MutableList<ViewGroup>)
    }


}
