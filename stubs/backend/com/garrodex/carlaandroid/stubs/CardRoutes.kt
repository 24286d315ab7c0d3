// Stand-in endpoints of the debit-card product: card info, application, bank link, top-up.
package com.garrodex.carlaandroid.stubs

object CardRoutes : Routes {
    override fun register(router: Router) {
    }
}
