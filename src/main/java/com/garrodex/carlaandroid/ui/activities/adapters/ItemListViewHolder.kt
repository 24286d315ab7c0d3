/*
 * Fills one row of the car-rental result list from a CarRentalProduct and the search arguments.
 * bindItems looks up the row's views from the binding and sets text on them. For the deal text,
 * mileage, insurance, promo price and airport icons, each branch sets the view's state, so a
 * recycled row shows the current product. Car and supplier images load asynchronously through
 * Coil, using a bundled drawable as the placeholder, as the error image, and as the fallback if
 * building or enqueuing the request throws. The price line is chosen by checking three FRC flags
 * in order.
 */
package com.garrodex.carlaandroid.ui.activities.adapters

import android.graphics.Paint
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.ItemOfListviewLayoutBinding
import com.garrodex.carlaandroid.models.car.CSArgs
import com.garrodex.carlaandroid.models.car.CarRentalProduct
import com.garrodex.carlaandroid.utils.CurrencyUtils
import com.garrodex.carlaandroid.utils.FRC

/**
 * Wraps one inflated row binding; ListViewAdapter creates it in onCreateViewHolder and calls
 * bindItems every time the row is bound to a product.
 */
class ItemListViewHolder(private val itemListViewBinding: ItemOfListviewLayoutBinding, private val searchArgs: CSArgs) :
    RecyclerView.ViewHolder(itemListViewBinding.root) {

    /**
     * Runs on each bind, so every view it writes may still hold the values of the product bound to
     * this row before.
     */
    fun bindItems(carRentalProduct: CarRentalProduct, searchArgs: CSArgs) {

        val listViewCarName = itemListViewBinding.listViewCarName
        val listViewCarImage = itemListViewBinding.listViewCarImage
        val carType = itemListViewBinding.carType
        val carTransmission = itemListViewBinding.carTransmission
        val dealText = itemListViewBinding.dealText
        val listViewSupplierImage = itemListViewBinding.listViewSupplierImage
        val carMileageAlternative = itemListViewBinding.carMileageAlternative
        // True only when the FRC flag is on and the product has non-empty unlimited-mileage text;
        // for example, flag on with null text gives false.
        val showUnlimitedMileage = FRC.showUnlimitedMileageIcon &&
                carRentalProduct.car.unlimitedMileageText.isNullOrEmpty().not()
        val insuranceOption = itemListViewBinding.insuranceOption
        val pickupLocationText = itemListViewBinding.pickupLocationText
        val dropOffLocationText = itemListViewBinding.dropOffLocationText
        val listViewPriceText = itemListViewBinding.listViewPriceText
        val dropOffLocationIcon = itemListViewBinding.dropOffIcon
        val pickUpLocationIcon = itemListViewBinding.pickupIcon

        val promoAppliedLayout = itemListViewBinding.listViewPromoAppliedText

        listViewCarName.text = carRentalProduct.car.name
        carType.text = carRentalProduct.car.groupDescription
        carTransmission.text = carRentalProduct.car.transmissionDescription
        val carImageUrl = carRentalProduct.car.imageUrl
        // A null or empty URL skips Coil and shows the bundled car image at once.
        if (carImageUrl.isNullOrEmpty()) {
            listViewCarImage.setImageDrawable(
                AppCompatResources.getDrawable(
                    itemListViewBinding.root.context,
                    R.drawable.standart_car_image
                )
            )
        } else {
            try {
                // Coil.imageLoader returns the app-wide loader; enqueue returns at once and the
                // drawable reaches listViewCarImage later, with the same bundled image used while
                // loading and on a failed load.
                val imageLoader = Coil.imageLoader(listViewCarImage.context)
                val request = ImageRequest.Builder(listViewCarImage.context)
                    .data(carImageUrl)
                    .target(listViewCarImage)
                    .placeholder(R.drawable.standart_car_image)
                    .error(R.drawable.standart_car_image)
                    .build()

                imageLoader.enqueue(request)
            } catch (ex: Exception) {
                // Reached only if building or enqueuing throws; a load that fails after enqueue is
                // covered by the error drawable instead.
                listViewCarImage.setImageDrawable(
                    AppCompatResources.getDrawable(
                        itemListViewBinding.root.context,
                        R.drawable.standart_car_image
                    )
                )
            }
        }

        // Rows are recycled, so the deal text is shown again for later products that have it.
        if (carRentalProduct.extras.highlight.isNullOrEmpty()) {
            dealText.visibility = View.GONE
        } else {
            dealText.text = carRentalProduct.extras.highlight
            dealText.visibility = View.VISIBLE
        }

        // The gear icon is set as the left drawable of the transmission text, with a separate icon
        // for automatic and manual cars.
        if (carRentalProduct.car.isAutomatic) {
            carTransmission.setCompoundDrawablesWithIntrinsicBounds(R.drawable.gear_icon_light, 0, 0, 0)
        } else {
            carTransmission.setCompoundDrawablesWithIntrinsicBounds(R.drawable.gear_icon_manuel_light, 0, 0, 0)
        }

        try {
            // Unlike the car image, the logo URL is passed to Coil with no emptiness check, and
            // the placeholder and error drawable stand in for a missing logo.
            val supplierImageUrl = carRentalProduct.supplier.logoUrl
            val imageLoader = Coil.imageLoader(listViewSupplierImage.context)
            val request = ImageRequest.Builder(listViewSupplierImage.context)
                .data(supplierImageUrl)
                .target(listViewSupplierImage)
                .placeholder(R.drawable.carla_holder_crop)
                .error(R.drawable.carla_holder_crop)
                .build()

            imageLoader.enqueue(request)
        } catch (ex: Exception) {
            listViewSupplierImage.setImageDrawable(
                AppCompatResources.getDrawable(
                    itemListViewBinding.root.context,
                    R.drawable.carla_holder_crop
                )
            )
        }

        if (showUnlimitedMileage) {
            carMileageAlternative.text = carRentalProduct.car.unlimitedMileageText
            carMileageAlternative.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the view's space, so the row layout does not shift
            // between products with and without the mileage text.
            carMileageAlternative.visibility = View.INVISIBLE
        }

        // Shown for insured products and hidden otherwise, so a recycled row does not keep a
        // previous product's visibility.
        if (carRentalProduct.extras.insured) {
            insuranceOption.visibility = View.VISIBLE
        } else {
            insuranceOption.visibility = View.GONE
        }

        // The safe call makes a missing pickup station set null, which a TextView shows as empty
        // text.
        pickupLocationText.text = carRentalProduct.stationPair.pickup?.failSafeLocation

        // Compares the searched locations, not the product's stations: when the search used the
        // same place for pickup and drop-off, the drop-off row is hidden; otherwise it shows the
        // drop-off station's location.
        if (searchArgs.pickupLocation == searchArgs.dropOffLocation) {
            dropOffLocationIcon.visibility = View.GONE
            dropOffLocationText.visibility = View.GONE
        } else {
            dropOffLocationText.text = carRentalProduct.stationPair.dropOff?.failSafeLocation
        }
        if (carRentalProduct.price.isDiscounted) {
            // Visibility is set on the binding's promoAppliedLayout view, while the struck-through
            // text goes into listViewPromoAppliedText, held in the local of that name.
            itemListViewBinding.promoAppliedLayout.visibility = View.VISIBLE
            promoAppliedLayout.text = CurrencyUtils.formattedLocalizedPrice(
                carRentalProduct.price.fullPrice,
                carRentalProduct.price.currency
            )
            // Strike through the original price
            val paintFlags = promoAppliedLayout.paintFlags
            // The bitwise or adds the strike-through bit while keeping the paint flags already set
            // on the view.
            promoAppliedLayout.paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            itemListViewBinding.promoAppliedLayout.visibility = View.GONE
        }

        // Flags are checked in order: a daily price of actualTotal divided by dayCount (300 over 3
        // days passes 100), else a total built from actualSubtotal, else a total built from
        // actualTotal.
        listViewPriceText.text = if (FRC.shouldShowDailyPrice) {
            CurrencyUtils.localizedTinderPriceDaily(
                carRentalProduct.price.actualTotal / searchArgs.dayCount,
                carRentalProduct.price.currency
            )
        } else if (FRC.addTaxesAndFeesXo2) {
            // The string resource is the format pattern, and the localized price is inserted into
            // it.
            java.lang.String.format(
                itemListViewBinding.root.context.getString(R.string.total_tinder_price),
                CurrencyUtils.localizedTinderPrice(
                    carRentalProduct.price.actualSubtotal,
                    carRentalProduct.price.currency
                )
            )
        } else {
            java.lang.String.format(
                itemListViewBinding.root.context.getString(R.string.total_tinder_price),
                CurrencyUtils.localizedTinderPrice(
                    carRentalProduct.price.actualTotal,
                    carRentalProduct.price.currency
                )
            )
        }

        // Only an airport station shows an icon; a non-airport one clears the icon a recycled row
        // may still have.
        if (carRentalProduct.stationPair.pickup?.airport == true) {
            pickUpLocationIcon.setImageDrawable(
                AppCompatResources.getDrawable(
                    itemListViewBinding.root.context,
                    R.drawable.airport_icon
                )
            )
        } else {
            pickUpLocationIcon.setImageDrawable(null)
        }
        if (carRentalProduct.stationPair.dropOff?.airport == true) {
            dropOffLocationIcon.setImageDrawable(
                AppCompatResources.getDrawable(
                    itemListViewBinding.root.context,
                    R.drawable.airport_icon
                )
            )
        } else {
            dropOffLocationIcon.setImageDrawable(null)
        }
    }
}
