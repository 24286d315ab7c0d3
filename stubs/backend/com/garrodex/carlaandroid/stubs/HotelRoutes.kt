// Stand-in endpoints of hotels: search, details, hotel with a car, guest details and booking.
package com.garrodex.carlaandroid.stubs

object HotelRoutes : Routes {
    override fun register(router: Router) {
    }
}
