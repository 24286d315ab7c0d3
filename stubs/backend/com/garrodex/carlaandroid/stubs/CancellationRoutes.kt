// Stand-in endpoints of cancelling a reservation: terms and confirmation.
package com.garrodex.carlaandroid.stubs

object CancellationRoutes : Routes {
    override fun register(router: Router) {
    }
}
