// Stand-in endpoints of the help centre, contact requests, paid support and the call centre.
package com.garrodex.carlaandroid.stubs

object SupportRoutes : Routes {
    override fun register(router: Router) {
    }
}
