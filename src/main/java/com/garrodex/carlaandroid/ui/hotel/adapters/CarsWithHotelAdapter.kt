package com.garrodex.carlaandroid.ui.hotel.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.ItemOfCarsWithHotelBinding
import com.garrodex.carlaandroid.models.car.CarRentalProduct
import com.garrodex.carlaandroid.utils.FRC

/**
 * Card list where at most one car is picked; selectedCarPosition marks the picked row, and
 * selectedCarFun gets (car, position) on pick or (null, null) on unpick.
 */
class CarsWithHotelAdapter(
    private var carList: ArrayList<CarRentalProduct>,
    private var selectedCarPosition: Int?,
    private val selectedCarFun: (CarRentalProduct?, Int?) -> Unit
) : RecyclerView.Adapter<CarsWithHotelAdapter.ViewHolder>() {

    /**
     * Every bound row is appended here, so the list grows with each bind; setCheckBoxs matches
     * rows by the car they currently show, not by their order in this list.
     */
    private val listViews = ArrayList<ItemOfCarsWithHotelBinding>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            DataBindingUtil.inflate<ItemOfCarsWithHotelBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_of_cars_with_hotel,
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.view.carBundle = carList[position]
        // Only the selected row is checked here; every other row is reset.
        if (selectedCarPosition != null && selectedCarPosition == position) {
            holder.view.SelectedCArdLayout.setBackgroundResource(R.drawable.orange_border_12)
            holder.view.carSelectCheckBox.isChecked = true
            // Clears the highlight from the other rows already held in listViews.
            setCheckBoxs(position)
        } else {
            holder.view.SelectedCArdLayout.setBackgroundResource(R.drawable.no_rent_a_car_rental_border)
            holder.view.carSelectCheckBox.isChecked = false
        }
        listViews.add(holder.view)
        holder.view.addTaxesAndFeesXo2 = FRC.addTaxesAndFeesXo2
        // Tapping a checked card unpicks it; tapping an unchecked one picks it and unchecks the
        // rest.
        holder.view.SelectedCArdLayout.setOnClickListener {
            if (holder.view.carSelectCheckBox.isChecked) {
                holder.view.SelectedCArdLayout.setBackgroundResource(R.drawable.no_rent_a_car_rental_border)
                holder.view.carSelectCheckBox.isChecked = false
                selectedCarPosition = null
                selectedCarFun(null,null)
            } else {
                holder.view.SelectedCArdLayout.setBackgroundResource(R.drawable.orange_border_12)
                holder.view.carSelectCheckBox.isChecked = true
                setCheckBoxs(position)
                selectedCarPosition = position
                selectedCarFun(carList[position],position)
            }
        }
    }

    override fun getItemCount(): Int = carList.size


    class ViewHolder(val view: ItemOfCarsWithHotelBinding) : RecyclerView.ViewHolder(view.root)

    /**
     * Replaces the data and the preselected position; listViews is emptied so the rows held for
     * the old list are dropped before the rebind.
     */
    fun updateList(newList: List<CarRentalProduct>,positon:Int?) {
        carList.clear()
        listViews.clear()
        carList.addAll(newList)
        this.selectedCarPosition = positon
        notifyDataSetChanged()
    }

    /**
     * Highlights the row showing the car at the given position and resets every other one; a
     * null position resets them all.
     */
    private fun setCheckBoxs(position: Int?) {
        listViews.forEach { cardView ->
            if (position != null && cardView.carBundle === carList[position]){
                cardView.SelectedCArdLayout.setBackgroundResource(R.drawable.orange_border_12)
                cardView.carSelectCheckBox.isChecked = true
            } else {
                cardView.SelectedCArdLayout.setBackgroundResource(R.drawable.no_rent_a_car_rental_border)
                cardView.carSelectCheckBox.isChecked = false
                cardView.SelectedCArdLayout.setCardElevation(20F)
            }
        }
    }
}
