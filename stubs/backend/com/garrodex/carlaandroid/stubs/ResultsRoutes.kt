// Stand-in endpoints of the results screens: the streamed search, the selected car, pre-checkout modifications, ancillary products, saved cars.
package com.garrodex.carlaandroid.stubs

object ResultsRoutes : Routes {
    override fun register(router: Router) {
    }
}
