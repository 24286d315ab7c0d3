// Stand-in endpoints of checkout step two: completing a reservation, 3-D Secure, membership, the abandoned-card discount.
package com.garrodex.carlaandroid.stubs

object PaymentRoutes : Routes {
    override fun register(router: Router) {
    }
}
