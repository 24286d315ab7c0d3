// Stand-in for the Affirm SDK entry point (com.affirm.android.Affirm): configuration, checkout start and its result; a checkout is not paid unless a test's own call approves it.
package com.affirm.android

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.affirm.android.model.Checkout

object Affirm {

    enum class Environment { SANDBOX, PRODUCTION }

    enum class Location { US, CA }

    class Configuration private constructor(
        val publicKey: String,
        val environment: Environment,
        val merchantName: String?,
        val logLevel: Int,
        val location: Location,
    ) {
        class Builder(private val publicKey: String) {
            private var environment = Environment.SANDBOX
            private var merchantName: String? = null
            private var logLevel = 0
            private var location = Location.US

            fun setEnvironment(environment: Environment) = apply { this.environment = environment }
            fun setMerchantName(merchantName: String) = apply { this.merchantName = merchantName }
            fun setLogLevel(logLevel: Int) = apply { this.logLevel = logLevel }
            fun setLocation(location: Location) = apply { this.location = location }
            fun build() = Configuration(publicKey, environment, merchantName, logLevel, location)
        }
    }

    interface CheckoutCallbacks {
        fun onAffirmCheckoutError(message: String?)
        fun onAffirmCheckoutCancelled()
        fun onAffirmCheckoutSuccess(token: String)
    }

    /** Request code of the checkout screen's result. */
    const val CHECKOUT_REQUEST = 8076

    /** Result code of a checkout that failed; the message is under [CHECKOUT_ERROR]. */
    const val RESULT_ERROR = -8575

    /** Result extra holding the token of an approved checkout. */
    const val CHECKOUT_TOKEN = "checkout_token"

    /** Result extra holding the message of a failed checkout. */
    const val CHECKOUT_ERROR = "checkout_error"

    var configuration: Configuration? = null
        private set

    /** The checkout most recently started. */
    var lastCheckout: Checkout? = null
        private set

    /** Set by a test to approve the next checkout with this token. */
    @JvmStatic
    var approvedToken: String? = null

    fun initialize(configuration: Configuration) {
        this.configuration = configuration
    }

    /**
     * Records the checkout and answers it as the checkout screen would, on the main thread under
     * [CHECKOUT_REQUEST]: there is no Affirm account here, so the buyer leaves without buying
     * (RESULT_CANCELED), unless a test has set [approvedToken], which approves this one checkout
     * (RESULT_OK with a [CHECKOUT_TOKEN] extra).
     */
    fun startCheckout(activity: Activity, checkout: Checkout, useVcn: Boolean) {
        // The Affirm SDK opens its checkout screen and reaches Affirm's servers, but nothing is
        // shown or sent here, so the stored configuration is never used. useVcn is ignored too,
        // where the SDK chooses its virtual-card checkout by it.
        lastCheckout = checkout
        val token = approvedToken
        approvedToken = null
        val data = Intent()
        token?.let { data.putExtra(CHECKOUT_TOKEN, it) }
        val resultCode = if (token != null) Activity.RESULT_OK else Activity.RESULT_CANCELED
        // The checkout screen's result reaches the activity through its onActivityResult.
        val onResult = Activity::class.java.getDeclaredMethod("onActivityResult",
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Intent::class.java).apply { isAccessible = true }
        Handler(Looper.getMainLooper()).post { onResult.invoke(activity, CHECKOUT_REQUEST, resultCode, data) }
    }

    /**
     * Passes a checkout result to the callbacks: a token on RESULT_OK means approved, RESULT_ERROR
     * is an error, anything else (no token, back pressed) is a cancel. Returns false for results
     * of other requests.
     */
    fun handleCheckoutData(callbacks: CheckoutCallbacks, requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != CHECKOUT_REQUEST) return false
        val token = data?.getStringExtra(CHECKOUT_TOKEN)
        when {
            resultCode == Activity.RESULT_OK && token != null -> callbacks.onAffirmCheckoutSuccess(token)
            resultCode == RESULT_ERROR -> callbacks.onAffirmCheckoutError(data?.getStringExtra(CHECKOUT_ERROR))
            else -> callbacks.onAffirmCheckoutCancelled()
        }
        return true
    }
}
