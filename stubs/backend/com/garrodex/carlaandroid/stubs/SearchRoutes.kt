// Stand-in endpoints of the car search (places, dates, cars and prices), reviews shown while loading, no-cars recommendations.
package com.garrodex.carlaandroid.stubs

object SearchRoutes : Routes {
    override fun register(router: Router) {
    }
}
