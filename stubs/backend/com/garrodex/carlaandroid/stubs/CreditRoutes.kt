// Stand-in endpoints of promo codes, user credit, wallet codes and referral.
package com.garrodex.carlaandroid.stubs

object CreditRoutes : Routes {
    override fun register(router: Router) {
    }
}
