/*
 * Keeps one process-wide singleton whose public var properties any code can read or overwrite at
 * any time. Nothing here loads, checks or saves values, so each property keeps its declared
 * default until other code assigns it, and readers always see the last value written.
 */
package com.garrodex.carlaandroid.utils

// Mutable holder of feature flags and texts, can be modified on the fly
object FRC {
    /**
     * Most Boolean switches below default to false, so the matching feature stays off until a
     * value is assigned. The few that default to true stay on unless they are turned off.
     */
    var showNewCarDetailsIcons : Boolean = false
    var shouldShowNewFilterCTA: Boolean = false
    var shouldShowLocationsAndPricesOnMap: Boolean = false
    var shouldShowPopularSearch: Boolean = false
    var shouldShowSwitchButtonOnListView: Boolean = false
    var shouldShowSwitchButtonOnTinderView: Boolean = false
    var shouldShowDailyPrice: Boolean = false
    var shouldShowRecentSearch: Boolean = false
    var shouldShowXO1ButtonCTA: Boolean = false
    var shouldShowSearchButtonCTA: Boolean = false
    var shouldShowRecentSearchedViewAndroid: Boolean = false
    var shouldShowNewNearMeDesign: Boolean = false
    var shouldShowUnderAgeDiscountedCard: Boolean = false
    var shouldShowHotelScreen: Boolean = false
    var shouldShowHotelScreenForTR: Boolean = false
    var shouldShowNoCarsFlow: Boolean = false
    var shouldShowFavorites: Boolean = false
    var shouldShowRefundToSanDiego: Boolean = false
    var shouldShowGetExtraProtection: Boolean = false
    @JvmStatic var shouldShowXo2NewResDetails: Boolean = false
    var shouldShowXo1NewResDetails: Boolean = false
    var shouldShowHotelFlowForAndroid: Boolean = false
    var shouldShowReferAFriend: Boolean = false
    var shouldShowListView: Boolean = false
    var shouldShowLoadIntoWalletXO2: Boolean = false
    var addTaxesAndFeesXo2: Boolean = false
    var shouldShowFasterSearch: Boolean = false
    var showBNPLOptionOnTinder: Boolean = false
    var shouldShowNewGooglePayIcon: Boolean = false
    var showGPayIconOnTinder: Boolean = false
    var showPrepaidInfoOnTinder: Boolean = false
    var searchViewNewHint: Boolean = false
    /**
     * Stored as a Double with a default of 0.00, so until it is overwritten the fee adds nothing
     * to any sum that uses it.
     */
    var debitFeePrice: Double = 0.00
    var shouldShowDebitCard: Boolean = false
    var shouldShowManuelConnectBankAccount: Boolean = false
    var shouldShowXo2ToXo1WalletApply: Boolean = false
    var shouldShowNewPriceBreakdown: Boolean = false
    var shouldShowNewTinderCardIconCTA: Boolean = false
    var inAppReviewEnabled: Boolean = false
    var showPricingFilter: Boolean = false
    var shouldShowHdncInfo: Boolean = false
    var showUnlimitedMileageIcon: Boolean = false
    var shouldShowCreditsOnHomeScreen: Boolean = false
    var shouldShowContactUsMessageState: Boolean = false
    var shouldShowNotificationInbox: Boolean = false
    var shouldShowDropOfLocationSame: Boolean = false
    var showSelectedDates: Boolean = false
    var shouldShowTinderCardText: Boolean = false
    var shouldShowFacebook: Boolean = false
    var shouldConfigureSmartlook: Boolean = false
    var shouldShowCarlaPlus: Boolean = false
    /**
     * Unlike most flags, this one defaults to true, so the side-menu entry is on unless it is
     * switched off.
     */
    var shouldShowCarlaCardOnSideMenu : Boolean = true
    var shouldShowApplyCarlaCardPopupOnSuccessPage: Boolean = false
    var shouldShowNoneOneAboveButtonCarlaCard : Boolean = true
    var shouldShowCarlaPlusSideMenu: Boolean = false
    var isButtonCornersRounded: Boolean = false
    /**
     * Most String settings default to empty. The design and variant selectors below default to "1"
     * instead, and the call-center countries default to "US".
     */
    var firstlyNotificationsAndroid: String = ""
    var cancellationListFrc: String = ""
    var countryCode: String = ""
    var defaultPickupTime: String = ""
    var shouldShowSupportContactUsButton: Boolean = true
    var searchButtonText: String = ""
    var xo1ButtonText: String = ""
    var xo2ButtonText: String = ""
    var xo2ButtonColor: String = ""
    var shouldShowPaymentDesign: String = ""
    /**
     * Despite its name, this is a single String, so any list it carries must be split or parsed by
     * the code that reads it.
     */
    var peaceOfMindTextArray: String = ""
    var tripProtectionTextArray: String = ""
    var previousCardText: String = ""
    var shouldShowHearAboutUs: Boolean = true
    var shouldShowInsuranceSuccessScreen: Boolean = true
    /**
     * Variant selectors are held as strings such as "1", so checks against them must compare
     * strings rather than numbers.
     */
    var shouldShowTinderCardIcons: String = "1"
    var homeScreenRentalDealsText: String = ""
    var affirmBasketSizeAmount : Number = 50
    var carlaCardYouWillGetText: String = ""
    var carlaCardIssueOneOfOurSecured: String = ""
    var applyCardPositiveText: String = ""
    var applyCardNegativeText: String = ""
    /**
     * The button label is the only text here with a visible English default, so it shows even if
     * nothing is ever assigned.
     */
    var addFundsButtonText: String = "Add Funds"
    var carlaCardSupportRequestId: String = ""
    var addFundsToYourCarlaCardPopupText : String = ""
    var noneOneAboveButtonContentText : String = ""
    var favoriteButtonIconsType : String = "1"
    var shouldShowCallCenterNumberToCountries : String = "US"
    var callCenterSupportDetails : String = ""
    var loadingAnimationDesign : String = "1"
    var carlaPlusInfoText: String = ""
    var xo2ToXo1WalletApplyAlternativeDesigns: String = ""
    var alternativeModulerDesignsForXO1AndXO2: String = "1"
    var homePageOneWayText: String = ""

    /**
     * Unlike most flags, this one starts on. The three Number values that follow default to 24, 10
     * and 10 and accept any numeric type, so readers must convert them the same way as the basket
     * amount above.
     */
    var shouldShowSOUMessagingForLM: Boolean = true
    var shouldUpdateMinimumHoursForSOUMessagingLM: Number = 24
    var shouldUpdateDiscountAmountForSenseOfUrgencyLM: Number = 10
    var shouldUpdateCarNumbersForSenseOfUrgencyLM: Number = 10


}
