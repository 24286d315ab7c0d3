// Stand-in endpoints of the map searches: areas of a city, downtown cars, nearby broker locations and nearby cars.
package com.garrodex.carlaandroid.stubs

object MapRoutes : Routes {
    override fun register(router: Router) {
    }
}
