// Stand-in endpoints of reservations: the list, email verification, date changes, upgrades, extra protection, roadside assistance.
package com.garrodex.carlaandroid.stubs

object ReservationsRoutes : Routes {
    override fun register(router: Router) {
    }
}
