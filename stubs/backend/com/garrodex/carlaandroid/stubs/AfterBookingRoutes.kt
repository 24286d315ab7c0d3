// Stand-in endpoints of after booking: the survey, the referral text, skip-the-line documents.
package com.garrodex.carlaandroid.stubs

object AfterBookingRoutes : Routes {
    override fun register(router: Router) {
    }
}
