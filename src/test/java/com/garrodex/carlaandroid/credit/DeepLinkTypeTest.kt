/*
 * Checks DeepLinkType.toDeepLink against URIs that differ only in their path. The first test pairs
 * each screen name with the type it selects and the data map built from its arguments. The second
 * lists paths that give null because the /jumpTo prefix or a required argument is missing.
 */
package com.garrodex.carlaandroid.credit

import android.net.Uri
import com.garrodex.carlaandroid.notifications.DeepLink
import com.garrodex.carlaandroid.notifications.DeepLinkType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** How a link's path /jumpTo/{screenName}/{args...} becomes a deep link. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTypeTest {
    /**
     * Every path is put on the same host, so only the path can change the result.
     */
    private fun parse(path: String): DeepLink? = DeepLinkType.toDeepLink(Uri.parse("https://rentals.example$path"))

    @Test
    fun theScreenNamePicksTheTypeAndTheArgumentsItsData() {
        assertEquals(DeepLink(DeepLinkType.Coupon, mapOf("coupon" to "SPRING10")), parse("/jumpTo/promotionsWithCode/SPRING10"))
        assertEquals(DeepLink(DeepLinkType.UserCredit, mapOf("CREDIT_CODE" to "GIFT10")), parse("/jumpTo/startUserCredit/GIFT10"))
        // openUserCreditFS takes no argument, yet its map still carries the CREDIT_CODE key, with
        // a null value.
        assertEquals(DeepLink(DeepLinkType.UserCreditSMS, mapOf("CREDIT_CODE" to null)), parse("/jumpTo/openUserCreditFS"))
        assertEquals(DeepLink(DeepLinkType.CreditCode, mapOf("credit_code_id" to "ANA1234")), parse("/jumpTo/referralCode/ANA1234"))
        assertEquals(DeepLink(DeepLinkType.XO1, mapOf("searchId" to "s1", "productHash" to "h1")), parse("/jumpTo/xo1WithCar/s1/h1"))
        assertEquals(DeepLink(DeepLinkType.PostCancel, mapOf("resId" to "42")), parse("/jumpTo/startPostCancel/42"))
        // contact us takes its third to fifth arguments
        assertEquals(DeepLink(DeepLinkType.ContactUs, mapOf("content" to "Hi", "userName" to "Ana", "email" to "ana@example.com")),
            parse("/jumpTo/contactUs/x/y/Hi/Ana/ana@example.com"))
        // an unknown screen is kept as Other, with no data
        assertEquals(DeepLink(DeepLinkType.Other, emptyMap()), parse("/jumpTo/somewhereElse/1"))
    }

    @Test
    fun aLinkWithoutTheArgumentsItsScreenNeedsIsNoDeepLink() {
        // A path without the /jumpTo prefix, or with fewer arguments than its screen reads, gives
        // null instead of a partial link.
        assertNull(parse("/promotionsWithCode/SPRING10"))
        assertNull(parse("/jumpTo"))
        assertNull(parse("/jumpTo/promotionsWithCode"))
        assertNull(parse("/jumpTo/xo1WithCar/s1"))
        // openHome reads no arguments, so the bare screen name is enough for a deep link.
        assertEquals(DeepLinkType.Home, parse("/jumpTo/openHome")?.type)
    }
}
