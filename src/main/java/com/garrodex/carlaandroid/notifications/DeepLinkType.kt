/*
 * Turns a URI whose path starts with "jumpTo" into a DeepLink: the second path segment picks a
 * DeepLinkType by its deepLinkName, and later segments become named arguments. Names that match no
 * constant fall back to Other. toDeepLink returns null when the prefix, screen name or a required
 * argument is missing. Otherwise it builds the argument map with keys chosen per type.
 */
package com.garrodex.carlaandroid.notifications

import android.net.Uri

import java.io.Serializable

enum class DeepLinkType(val deepLinkName: String) : Serializable {
    Coupon("promotionsWithCode"),
    TinderCard("tinderCardWithCar"),
    XO1("xo1WithCar"),
    XO2("xo2WithReservation"),
    Feedback("debitFeedback"),
    HotelHome("hotelHome"),
    PostCancel("startPostCancel"),
    UserCredit("startUserCredit"),
    UserCreditSMS("openUserCreditFS"),
    ReviewUsSMS("openReviewUsFS"),
    HomeSMS("openHomeFS"),
    Home("openHome"),
    ReservationsHome("openReservations"),
    ReservationsHomeFS("openReservationsFS"),
    CreditCode("referralCode"),
    ReferFriendPopUp("referFriend"),
    ContactUs("contactUs"),
    CARLA_URL("url"),
    Popup("popup"),
    TransactionTopUp("transactionTopUp"),
    ConnectBankAccount("connectBankAccount"),
    Chome("Chome"),
    Other("");

    companion object {
        private const val deepLinkPrefix = "jumpTo"

        private fun String.toDeepLinkType(): DeepLinkType {
            // Matching is exact and case-sensitive, so "openhome" does not match Home and yields
            // Other.
            return DeepLinkType.values().find { it.deepLinkName == this } ?: Other
        }

        /**
         * Only the car and reservation flows count as main-flow links; every other type, Other
         * included, returns false.
         */
        fun isMainFlowDeepLink(type: DeepLinkType): Boolean {
            return listOf(TinderCard, XO1, XO2).contains(type)
        }

        fun toDeepLink(uri: Uri): DeepLink? {
            // path: /jumpTo/{screenName}/{arg1}/{arg2}/...
            if (uri.pathSegments.getOrNull(0) != deepLinkPrefix) return null

            // A path that is only "/jumpTo" has no screen name, so let is skipped and the function
            // returns null.
            return uri.pathSegments.getOrNull(1)?.let {
                val deepLinkType = it.toDeepLinkType()


                // Up to five arguments are read from segments 2 to 6. Missing ones are null, and
                // segments past 6 are ignored.
                val data = uri.pathSegments.getOrNull(2)
                val data2 = uri.pathSegments.getOrNull(3)
                val data3 = uri.pathSegments.getOrNull(4)
                val data4 = uri.pathSegments.getOrNull(5)
                val data5 = uri.pathSegments.getOrNull(6)

                // Types that are valid without any argument after the screen name
                val typesValidWithoutArgument = listOf(
                    DeepLinkType.TransactionTopUp,
                    DeepLinkType.Chome,
                    DeepLinkType.ContactUs,
                    DeepLinkType.ConnectBankAccount,
                    DeepLinkType.ReferFriendPopUp,
                    DeepLinkType.HotelHome,
                    DeepLinkType.UserCredit,
                    DeepLinkType.UserCreditSMS,
                    DeepLinkType.ReviewUsSMS,
                    DeepLinkType.HomeSMS,
                    DeepLinkType.Home,
                    DeepLinkType.ReservationsHome,
                    DeepLinkType.ReservationsHomeFS
                )
                // For example, "/jumpTo/promotionsWithCode" gives null, while "/jumpTo/openHome"
                // gives Home with an empty map. Other is not listed, so an unknown name with no
                // argument gives null, but with an argument it gives Other.
                if (data == null && !typesValidWithoutArgument.contains(
                        deepLinkType
                    )
                ) return null
                DeepLink(
                    type = deepLinkType,
                    data = when (deepLinkType) {
                        XO1, TinderCard -> {
                            // This return leaves toDeepLink itself, not just the lambda, because
                            // let is inline. For example, "/jumpTo/xo1WithCar/s1/p1" gives
                            // searchId=s1 and productHash=p1, and dropping p1 gives null.
                            if (data2 == null) return null
                            mapOf("searchId" to data, "productHash" to data2)
                        }
                        XO2, Feedback -> {
                            mapOf("productId" to data)
                        }
                        Coupon -> {
                            mapOf("coupon" to data)
                        }
                        CreditCode -> {
                            mapOf("credit_code_id" to data)
                        }
                        PostCancel -> {
                            mapOf("resId" to data)
                        }
                        CARLA_URL -> {
                            mapOf("CARLA_URL" to data)
                        }
                        Popup -> {
                            mapOf("POPUP" to data)
                        }
                        // These two types are allowed without an argument, so CREDIT_CODE may map
                        // to null.
                        UserCredit, UserCreditSMS -> {
                            mapOf("CREDIT_CODE" to data)
                        }
                        // Any argument given is discarded.
                        TransactionTopUp, ConnectBankAccount -> {
                            emptyMap()
                        }
                        ContactUs -> {
                            // Segments 2 and 3 are skipped here; "/jumpTo/contactUs/a/b/c/d/e"
                            // gives content=c, userName=d, email=e, and missing segments map to
                            // null.
                            mapOf("content" to data3, "userName" to data4, "email" to data5)
                        }
                        else -> {
                            // The remaining types, including Home and Other, drop any arguments
                            // and get an empty map.
                            emptyMap()
                        }
                    }
                )
            }
        }
    }
}
