// Stand-in endpoints of missed pickup and refund claims, the pickup guide and its documents.
package com.garrodex.carlaandroid.stubs

object PostCancelRoutes : Routes {
    override fun register(router: Router) {
    }
}
