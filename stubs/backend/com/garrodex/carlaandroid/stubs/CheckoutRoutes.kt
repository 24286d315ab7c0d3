// Stand-in endpoints of checkout step one: the driver's details and social sign-in.
package com.garrodex.carlaandroid.stubs

object CheckoutRoutes : Routes {
    override fun register(router: Router) {
    }
}
