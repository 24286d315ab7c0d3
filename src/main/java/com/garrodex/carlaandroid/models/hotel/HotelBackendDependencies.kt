/*
 * Pairs a broker name with a map of extras whose reference can be reassigned.
 */
package com.garrodex.carlaandroid.models.hotel

import java.io.Serializable

data class HotelBackendDependencies(val brokerName: String,
                                    var brokerSpecificExtras: Map<String, Any>) : Serializable
