/*
 * Holds a singleton of string constants and three helpers that copy car-rental search data into
 * Android Bundles using androidx bundleOf. Each constant is a fixed label. The helpers take a
 * CarRentalProduct, an optional InsuranceQuote, the CSArgs of the search and a caller-supplied
 * rank, or, for the card variant, CSArgs and an optional PDPair. They copy selected fields under
 * fixed string keys. Nothing is stored between calls, and every function builds a fresh Bundle
 * from its arguments alone, so no call order is required.
 */
package com.garrodex.carlaandroid.events

import android.os.Bundle
import androidx.core.os.bundleOf
import com.garrodex.carlaandroid.models.PDPair
import com.garrodex.carlaandroid.models.car.CSArgs
import com.garrodex.carlaandroid.models.car.CarRentalProduct
import com.garrodex.carlaandroid.models.car.InsuranceQuote

/**
 * As an object holding only const vals and stateless functions, it needs no instance. Const vals
 * are inlined as literals at compile time into each call site, so a changed value reaches a caller
 * only after that caller is recompiled.
 */
object FbEventBundler {
    /**
     * The text of XO1 and XO2 equals their names. The helpers getXO1Bundle and getXO2Bundle share
     * those tags, though nothing in this object links a constant to a bundle.
     */
    const val XO1 = "XO1"
    const val XO2 = "XO2"
    const val SawMainScreen = "SawMainScreen"
    const val firebaseDeepLinkToOpenHomePage = "firebaseDeepLinkToOpenHomePage"
    /**
     * Constant names and their string values do not always match in spelling or casing; here the
     * upper-case name carries CarListEmpty. Anything that reads these labels sees only the value,
     * so search by value when tracing where a label comes from.
     */
    const val CAR_LIST_EMPTY = "CarListEmpty"
    const val CarSearchFailed = "CarSearchFailed"
    const val StartedDateSelection = "StartedDateSelection"
    /**
     * The value starts lowercase although the name does not. String comparison is case-sensitive,
     * so changedDatesClicked and ChangedDatesClicked are two different labels.
     */
    const val ChangedDatesClicked = "changedDatesClicked"
    const val StartedTimeSelection = "StartedTimeSelection"
    const val SelectedTime = "SelectedTime"
    /**
     * The value ends in IOS even though the constant name does not, so anything keyed on this
     * label must match the full string, suffix included.
     */
    const val ClickedRecentSearchOnSearchScreen = "ClickedRecentSearchOnSearchScreenIOS"
    const val ViewDidAppearPromo = "viewDidAppearPromo"
    const val RunOutOfCars = "RunOutOfCars"

    const val PickUpGuideButtonTapped = "PickUpGuideButtonTapped"
    const val PickUpGuideCompleted = "PickUpGuideCompleted"
    const val ReservationsGetProtectionClicked ="ReservationsGetProtectionClicked"




    const val SelectedCar = "SelectedCar"
    const val SelectUnderTwentyFiveCar = "SelectUnderTwentyFiveCar"
    const val DidTapUpgradeCar = "DidTapUpgradeCar"
    const val DidSelectUpgradeCheckDetails = "DidSelectUpgradeCheckDetails"
    /**
     * Both sign-in constants use upper-case names but carry camel-case values, FacebookSignIn and
     * GoogleSignIn.
     */
    const val FACEBOOK_SIGN_IN = "FacebookSignIn"
    const val GOOGLE_SIGN_IN = "GoogleSignIn"
    const val CompletedCancellation = "CompletedCancellation"
    /**
     * The value begins lowercase, sendEmailTapped, unlike the capitalized constant name.
     */
    const val SendEmailTapped = "sendEmailTapped"
    const val PayWithCarlaWallet = "PayWithCarlaWallet"
    const val PaymentCardFailedAndroid = "PaymentCardFailedAndroid"
    const val connectBankPlaidInsteadStripe = "connectBankPlaidInsteadStripe"
    // Carla Card
    const val SideMenuCarlaCardButtonClicked = "SideMenuCarlaCardButtonClicked"
    const val CarlaCardInfoPageSeen = "CarlaCardInfoPageSeen"
    const val CarlaCardApplyButtonClicked = "CarlaCardApplyButtonClicked"
    const val CarlaCardFormConfirmClicked = "CarlaCardFormConfirmClicked"
    const val CarlaCardStripePageSeen = "CarlaCardStripePageSeen"
    const val CarlaCardConnectBankAccountPageSeen = "CarlaCardConnectBankAccountPageSeen"
    const val CarlaCardConnectBankNoButtonClicked = "CarlaCardConnectBankNoButtonClicked"
    const val CarlaCardConnectBankAccountButtonClicked = "CarlaCardConnectBankAccountButtonClicked"
    const val CarlaCardStripePageSubmitButtonClicked = "CarlaCardStripePageSubmitButtonClicked"
    const val CarlaCardSuccessPageSeen = "CarlaCardSuccessPageSeen"
    const val CarlaCardSuccessPageWalletButtonClicked = "CarlaCardSuccessPageWalletButtonClicked"
    const val CarlaCardNoButtonInApplyPage = "CarlaCardNoButtonInApplyPage"
    const val CarlaCardExpandButtonClicked = "CarlaCardExpandButtonClicked"
    const val TransactionPageSeen= "TransactionPageSeen"
    const val TransactionPageAccountInfoClicked ="TransactionPageAccountInfoClicked"
    const val TransactionPageAddFundsClicked ="TransactionPageAddFundsClicked"
    const val TransactionPageTopUp ="TransactionPageTopUp"
    const val TransactionPageAddFundsToConnectBank ="TransactionPageAddFundsToConnectBank"
    /**
     * The value is SwitchSecondTab, without the To that appears in the constant name.
     */
    const val SwitchToSecondTab = "SwitchSecondTab"

    const val BackToSendAMessageClicked = "BackToSendAMessageClicked"

    const val CallOurSupportCenterClicked = "CallOurSupportCenterClicked"
    const val CallCenterNumberClicked = "CallCenterNumberClicked"

    const val UserCompletedWithSelectedAncillary = "UserCompletedWithSelectedAncillary"

    // NOTIFICATION INBOX MESSAGES
    const val NotificationInboxRefresh = "NotificationInboxRefresh"
    const val NotificationInboxIconClicked = "NotificationInboxIconClicked"
    const val NotificationInboxBackToSearch = "NotificationInboxBackToSearch"
    const val NotificationInboxOpenSideMenu = "NotificationInboxOpenSideMenu"
    const val NotificationInboxClickedToTopOfList = "NotificationInboxClickedToTopOfList"
    const val NotificationInboxWalletApply = "NotificationInboxWalletApply"
    const val NotificationInboxPromoCodeApply = "NotificationInboxPromoCodeApply"

    const val UsedCarlaURLDeeplink = "UsedCarlaURLDeeplink"
    const val FailedToFetchRemoteConfig = "FailedToFetchRemoteConfig"
    const val RegisteredDevice = "RegisteredDevice"
    const val FailedToRegisterDevice = "FailedToRegisterDevice"
    const val UsedDeeplinkXO1 = "UsedDeeplinkXO1"
    const val UsedDeeplinkXO2 = "UsedDeeplinkXO2"
    const val UsedDeepLinkReferAFriend = "UsedDeepLinkReferAFriend"
    const val UsedDeeplinkPromo = "UsedDeeplinkPromo"
    const val UsedDeeplinkTinderCard = "UsedDeeplinkTinderCard"
    const val UsedHomeScreenPopupLDeeplink = "UsedHomeScreenPopupLDeeplink"
    /**
     * The value here is UsedDeepLinkLateForPickUp, not text matching the ContactUs name, so a
     * filter on the emitted string finds every use of this constant under that label.
     */
    const val UsedDeepLinkContactUs = "UsedDeepLinkLateForPickUp"

    const val NewReservationDetailsClicked = "NewReservationDetailsClicked"

    // Carla Care event
    const val IntroducingToCarlaCareStepClosed = "IntroducingToCarlaCareStepClosed"
    const val StartCarlaCare = "StartCarlaCare"

    //Transactions
    const val PaidWithAffirm = "PaidWithAffirm"

    const val AddedPromoCode = "AddedPromoCode"

    //CarlaReview
    const val CarlaReviewRequestSuccess = "CarlaReviewRequestSuccess"
    const val CarlaReviewRequestFail = "CarlaReviewRequestFail"
    const val CarlaReviewLauncherSuccess = "CarlaReviewLauncherSuccess"
    const val CarlaReviewLauncherFail = "CarlaReviewLauncherFail"

    //ShareAndWin link tapped
    const val SideMenuShareAndWinClicked = "SideMenuShareAndWinClicked"

    const val CarlaCareReferralFriendTapped = "CarlaCareReferralFriendTapped"

    // CarlaPlus
    const val CarlaPlusSideMenuClicked = "CarlaPlusSideMenuClicked"
    const val CarlaPlusSideMenuToSearch = "CarlaPlusSideMenuToSearch"
    const val CarlaPlusSideMenuFindMyNextCarClicked =  "CarlaPlusSideMenuFindMyNextCarClicked"
    const val CarlaPlusSideMenuAlreadyMemberClicked = "CarlaPlusSideMenuAlreadyMemberClicked"
    const val CarlaPlusLearnMoreClicked = "CarlaPlusLearnMoreClicked"
    const val CarlaPlusLearnMoreJoinNowClicked = "CarlaPlusLearnMoreJoinNowClicked"
    const val CarlaPlusSideMenuNoThanksClicked = "CarlaPlusSideMenuNoThanksClicked"
    const val CarlaPlusSideMenuPurchased = "CarlaPlusSideMenuPurchased"

    const val OpenedMenu = "OpenedMenu"


    const val TINDER_CARD = "TinderCard"
    const val XO2PageFromSavedList = "XO2PageFromSavedList"
    const val XO1PageFromSavedList = "XO1PageFromSavedList"
    /**
     * The success and fail variants carry TinderCardWithCars and TinderCardWithoutCars rather than
     * text built from their names. LIST_VIEW_SUCCESS and LIST_VIEW_FAIL below follow the same
     * WithCars and WithoutCars pattern.
     */
    const val TINDER_CARD_SUCCESS = "TinderCardWithCars"
    const val TINDER_CARD_FAIL = "TinderCardWithoutCars"
    const val LIST_VIEW = "ListView"
    /**
     * The value is NewNearMeActivity, which is longer than the constant name.
     */
    const val NEW_NEAR_ME = "NewNearMeActivity"
    const val LIST_VIEW_GO_BACK = "ListViewGoBack"
    const val savedButtonClicked = "savedButtonClicked"
    const val searchButtonClickedOnSavedList = "searchButtonClickedOnSavedList"
    const val LIST_VIEW_NOT_FROM_MAPVIEW = "ListViewNotFromMapView"
    const val LIST_VIEW_FROM_MAPVIEW = "ListViewFromMapView"
    const val LIST_VIEW_CAR_SELECTED = "ListViewCarSelected"
    const val LIST_VIEW_SUCCESS = "ListViewWithCars"
    const val LIST_VIEW_FILTER = "ListViewFilterButtonTapped"
    const val APPLIED_FILTER = "FilterApplied"
    const val LIST_VIEW_FAIL = "ListViewWithoutCars"
    const val NEW_NEAR_ME_SEARCH = "NewNearMeSearchButtonClicked"
    const val NEW_NEAR_ME_MARKER = "NewNearMeMarkerClicked"
    /**
     * The value is Loading, in camel case rather than the upper case of the name.
     */
    const val LOADING = "Loading"
    const val RESERVATION_FAILED = "CompleteReservationFailed"
    const val SawHotelXO1 = "SawHotelXO1"
    const val SawHotelXO2 = "SawHotelXO2"
    const val SawNoHotels = "SawNoHotels"
    const val TappedHotelScreen = "TappedHotelScreen"
    const val HotelDetailsToHotelWithCarFragment = "HotelDetailsToHotelWithCarFragment"
    /**
     * Both upsell-on-reservation values spell One where the names say On. The emitted text is
     * therefore UpsellInsuranceOneReservationScreen followed by Tapped or Success.
     */
    const val UpsellInsuranceOnReservationScreenTapped = "UpsellInsuranceOneReservationScreenTapped"
    const val UpsellInsuranceOnReservationScreenSuccess = "UpsellInsuranceOneReservationScreenSuccess"

    // Car Insurance events in MultiReservation
    const val UpsellInsuranceMultipleReservationScreenTapped = "UpsellInsuranceMultipleReservationScreenTapped"
    const val UpsellInsuranceMultipleReservationScreenSuccess = "UpsellInsuranceMultipleReservationScreenSuccess"
    const val TappedSocialSignInHotel = "TappedSocialSignInHotel"
    const val SawHotelListing = "SawHotelListing"
    const val SawHotelMapSelect = "SawHotelMapSelect"
    const val SawHotelDetails = "SawHotelDetails"
    const val SelectedNoCarsOfferOption = "SelectedNoCarsOfferOption"
    const val SawNoCarsOffers = "SawNoCarsOffers"
    const val PayNowPopUpIconTapped = "PayNowPopUpIconTapped"
    const val PayAtCounterIconTapped = "PayAtCounterIconTapped"
    const val HotelDetailNoCars = "HotelDetailNoCars"
    const val HotelDetailEligibleForRentalCar = "HotelDetailEligibleForRentalCar"

    const val GoogleTapped = "GoogleTapped"
    const val FriendTapped = "FriendTapped"
    const val OtherTapped = "OtherTapped"
    const val FirstDesignPaymentAffirmButtonTapped = "FirstDesignPaymentAffirmButtonTapped"
    const val SecondDesignPaymentAffirmButtonTapped = "SecondDesignPaymentAffirmButtonTapped"
    const val FirstDesignPaymentCreditButtonTapped = "FirstDesignPaymentCreditButtonTapped"
    const val SecondDesignPaymentCreditButtonTapped = "SecondDesignPaymentCreditButtonTapped"
    const val AffirmEligiblePaymentAffirmButtonTapped = "AffirmEligiblePaymentAffirmButtonTapped"
    const val AffirmEligiblePaymentCreditButtonTapped = "AffirmEligiblePaymentCreditButtonTapped"
    const val TAPPED_START_RESERVATION = "TappedStartReservation"
    const val HotelWithCarScreenContinueWithCar = "HotelWithCarScreenContinueWithCar"

    const val scannedCardReservationCompleted = "scannedCardReservationCompleted"
    const val AffirmCheckoutCompleted = "AffirmCheckoutCompleted"
    const val AffirmCheckoutCancelled = "AffirmCheckoutCancelled"
    const val AffirmFailWithError = "AffirmFailWithError"

    /**
     * The emitted text is shortened to resResponseNull, so it does not match the constant name.
     */
    const val reservationResponseNull = "resResponseNull"

    const val HOME = "Home"
    const val CreditPageTappedWalletCodeButton = "CreditPageTappedWalletCodeButton"
    const val CreditPageTappedReferaFriend = "CreditPageTappedReferaFriend"
    const val SearchedDowntownLocation = "SearchedDowntownLocation"
    const val SearchedHotels = "SearchedHotels"
    const val SEARCHED_ALL_LOCATIONS = "SearchedAllLocations"
    const val SearchedNewLocationAtHotelListing = "SearchedNewLocationAtHotelListing"
    const val SearchedNewDatesAtHotelListing = "SearchedNewDatesAtHotelListing"
    const val RecentLocationClicked = "RecentLocationClicked"
    const val PopularLocationClicked = "PopularLocationClicked"
    /**
     * Unlike most entries, the value is all capitals and matches its name exactly.
     */
    const val PURCHASED = "PURCHASED"
    const val SearchEnd = "SearchEnd"
    const val AppStoreTapped = "AppStoreTapped"
    const val UpsellISuccesInsuranceAfterRentACar = "UpsellISuccesInsuranceAfterRentACar"
    const val SawUpsellInsuranceDialog = "SawUpsellInsuranceDialog"
    const val VoluntaryUpsellPurchaseCompleted = "VoluntaryUpsellPurchaseCompleted"
    const val CreditPageTermButton = "CreditPageTermButton"
    const val ShareCreditCodeOnSuccessScreen = "shareCreditCodeOnSuccessScreen"
    const val ShareCreditCodeOnCreditScreen = "shareCreditCodeOnCreditScreen"

    /**
     * The value is BinderProxyCrashHandled, which contains a word that the constant name leaves
     * out.
     */
    const val BINDER_PROXY_HANDLED = "BinderProxyCrashHandled"

    const val LookedAtPaymentInfoOnHotelPaymentPage = "LookedAtPaymentInfoOnHotelPaymentPage"
    const val HomeScreenInviteButtonTapped = "HomeScreenInviteButtonTapped"
    const val HotelSuccessReferAFriendClicked = "HotelSuccessReferAFriendClicked"
    const val HotelSuccessDetailMapClicked = "HotelSuccessDetailMapClicked"
    const val HotelSuccessCarRentalReferAFriendClicked = "HotelSuccessCarRentalReferAFriendClicked"
    const val HotelDetailsToNavHotelCredentials = "HotelDetailsToNavHotelCredentials"

    // Wallet Events
    const val userClickCarlaCreditsOnHomeScreen = "userClickCarlaCreditsOnHomeScreen"
    const val pushDeepLinkTopUpPage = "pushDeepLinkTopUpPage"
    const val pushDeepLinkTopUpAction = "pushDeepLinkTopUpAction"
    const val pushDeepLinkConnectBank = "pushDeepLinkConnectBank"
    const val newWalletCodeApplied = "newWalletCodeApplied"
    const val newWalletCodeFailed = "newWalletCodeFailed"


    // Offers from Search
    const val noCarsDoNewSearchClickedItemTitle = "noCarsDoNewSearchClickedItemTitle"
    /**
     * Both support button values begin lowercase, supportYesButtonClicked and
     * supportNoButtonClicked, although the constant names are capitalized.
     */
    const val SupportYesButtonClicked = "supportYesButtonClicked"
    const val SupportNoButtonClicked = "supportNoButtonClicked"

    // Saved List
    const val backToTopOfTheListButtonOnSavedList = "backToTopOfTheListButtonOnSavedList"
    const val completeReservationFromSavedList = "completeReservationFromSavedList"

    const val DocumentAccessUploadDocClicked = "DocumentAccessUploadDocClicked"
    const val DocumentAccessEditDocClicked = "DocumentAccessEditDocClicked"
    const val DocumentAccessDocDeleted = "DocumentAccessDocDeleted"
    const val DocumentAccessReviewPUGClicked =  "DocumentAccessReviewPUGClicked"

    // Scan Card Events

    const val ScanCardClicked = "ScanCardClicked"
    const val ScanCardFail = "ScanCardFail"
    const val ScanCardCancel = "ScanCardCancel"
    const val ScanCardSuccess = "ScanCardSuccess"

    const val SearchWithDebitFriendly = "SearchWithDebitFriendly"
    const val HotelWithCarScreenContinueWithOutCar = "HotelWithCarScreenContinueWithOutCar"

    /**
     * GOOGLE_PAY_FAILED and GOOGLE_PAY below carry camel-case values, GooglePayFailed and
     * GooglePay.
     */
    const val GOOGLE_PAY_FAILED = "GooglePayFailed"

    const val GOOGLE_PAY = "GooglePay"

    /**
     * Copies thirteen fields into one Bundle. From the product it takes car class, actual total,
     * the insured flag and station data; from the search arguments it takes dates, day count, age
     * and location ids; it also adds the caller's rank. Both stations are nullable, and each
     * missing station or name becomes an empty string through orEmpty, so every key is always
     * present. For example, a product with a pickup station but no drop-off gives a real
     * pickUpLocationName, while destinationCountry and dropOffLocationName are empty. The country
     * is read from the drop-off station only, never from the pickup.
     */
    fun getXO1Bundle(result: CarRentalProduct, searchArgs: CSArgs, cardRank : Int): Bundle {
        return bundleOf(
            "cardRank" to cardRank,
            "classCode" to result.car.classCode,
            "totalPrice" to result.price.actualTotal,
            "isInsured" to result.extras.insured,
            "destinationCountry" to result.stationPair.dropOff?.countryName.orEmpty(),
            "pickUpLocationName" to result.stationPair.pickup?.name.orEmpty(),
            "dropOffLocationName" to result.stationPair.dropOff?.name.orEmpty(),
            "pickUpDateTime" to searchArgs.pickupDateTime,
            "dropOffDateTime" to searchArgs.dropOffDateTime,
            "dayCount" to searchArgs.dayCount,
            "age" to searchArgs.age,
            "pickUpLocationId" to searchArgs.pickupLocation,
            "dropOffLocationId" to searchArgs.dropOffLocation
        )
    }

    /**
     * Uses the same key spellings as getXO1Bundle for the shared fields, but drops the two
     * location ids and adds broker, carName and productHash, for fourteen keys in all. The quote
     * is optional. When insuranceQuote is null, broker becomes an empty string through orEmpty
     * rather than being left out, so results with and without a quote produce the same key set.
     * Station fields follow the same null-to-empty rule as getXO1Bundle, with the country again
     * taken from the drop-off side.
     */
    fun getXO2Bundle(carBundle: CarRentalProduct, insuranceQuote: InsuranceQuote?, searchArgs: CSArgs, cardRank : Int): Bundle {
        return bundleOf(
            "cardRank" to cardRank,
            "classCode" to carBundle.car.classCode,
            "totalPrice" to carBundle.price.actualTotal,
            "broker" to insuranceQuote?.broker.orEmpty(),
            "isInsured" to carBundle.extras.insured,
            "destinationCountry" to carBundle.stationPair.dropOff?.countryName.orEmpty(),
            "pickUpLocationName" to carBundle.stationPair.pickup?.name.orEmpty(),
            "dropOffLocationName" to carBundle.stationPair.dropOff?.name.orEmpty(),
            "pickUpDateTime" to searchArgs.pickupDateTime,
            "dropOffDateTime" to searchArgs.dropOffDateTime,
            "dayCount" to searchArgs.dayCount,
            "age" to searchArgs.age,
            "carName" to carBundle.car.name,
            "productHash" to carBundle.productHash
        )
    }

    // Station names fall back to the names stored in the search arguments.
    fun getTinderCardBundle(searchArgs: CSArgs, stationPair: PDPair?=null): Bundle{
        // The fallback works separately for each side. With a stationPair whose pickup is set but
        // whose dropOff is null, pickUpLocationName comes from the station and dropOffLocationName
        // from searchArgs.dropOffLocationName. Unlike the two bundles above, no orEmpty is
        // applied, so the stored value is exactly what the station or CSArgs holds. Calling with
        // only searchArgs uses the default null pair and takes both names from the search.
        return bundleOf(
            "pickUpLocationName" to (stationPair?.pickup?.name ?: searchArgs.pickupLocationName),
            "dropOffLocationName" to (stationPair?.dropOff?.name ?: searchArgs.dropOffLocationName),
            "pickUpDateTime" to searchArgs.pickupDateTime,
            "dropOffDateTime" to searchArgs.dropOffDateTime,
        )
    }



}
