/*
 * Describes a broker's rental location so that map clustering can place it by its coordinates.
 * Most descriptive fields are nullable, but the ids, names, country and coordinates are required.
 */
package com.garrodex.carlaandroid.models.car

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import java.io.Serializable

data class NearbyBrokerLocation(
    val id: String,
    val phoneNumber: String?,
    val address: String?,
    val airport: Boolean?,
    val airportCode: String?,
    val name: String?,
    val wherePickup: String?,
    val utcOffsetInMinutes: Int,
    val countryCode: String,
    val city: String?,
    val inclusions: List<String>?,
    val brokerName: String,
    val latitude: Double,
    val longitude: Double,
    val carlinBrokerName: String
) : ClusterItem, Serializable {
    /**
     * Builds a new LatLng from latitude and longitude on each call.
     */
    override fun getPosition(): LatLng {
        return LatLng(this.latitude, this.longitude)
    }

    /**
     * Title and snippet both return null, so the item supplies no marker text.
     */
    override fun getTitle(): String? {
        return null
    }

    override fun getSnippet(): String? {
        return null
    }
}
