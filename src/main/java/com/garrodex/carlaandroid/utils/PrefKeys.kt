/*
 * Lists the string keys for values kept in preferences. The string value, not the constant's name,
 * is what gets stored, so changing a value strands the data saved under the old one. All values
 * are distinct, so no two constants share a slot.
 */
package com.garrodex.carlaandroid.utils

object PrefKeys {
    const val SHARED_SECRET = "sharedSecret"
    const val DEVICE_TOKEN = "deviceToken"
    const val DEVICE_UPDATE_PROPS = "deviceUpdateProps"
    const val SESSION_COUNT = "sessionCount"
    const val AUTHORIZATION = "authorization"
    /**
     * Unlike most values, this one is uppercase; values mix naming styles, and the stored string
     * must be kept exactly as it is.
     */
    const val IS_FIRST_OPEN_APPLICATION = "IS_FIRST_OPEN_APPLICATION"
    const val NAME_HOLDER = "name_holder"
    const val HWID = "hwid"
    const val APP_VERSION = "appVersion"
    const val NOTIFICATION_LIST = "notificationList"
    const val CANCELLATION_SCREEN = "cancellationScreen"
    const val USER_DID_REFER = "userDidRefer"
    const val USER_SHOW_POP_UP = "userShowPopUp"
    const val SHOULD_SHOW_TINDER_CARD_USAGE = "shouldShowTinderCardUsage"
    const val CARLA_CARE_PICK_UP_GUIDE_CONTENT = "carlaCarePickUpGuideContent"
    const val CARLA_CARD_CARLA_CARE_CONTENT = "carlaCardCarlaCareContent"
    const val CARLA_CARD_APPLY_ON_BOARDING_SHOWED = "carlaCardApplyOnBoardingShowed"
    /**
     * The value differs from the constant's name, and the saved data is found only under the value
     * as written.
     */
    const val CARLA_CARD_FIRST_TOP_UP_SUCCESS_POPUP = "carlaCarFirstTopUpSuccessPopup"
    const val CARLA_CARD_FIRST_TRANSACTION_PAGE_OPEN_POPUP = "carlaCarFirstTransactionPageOpen"
    const val SHOULD_SHOW_APPLY_CARLA_CARD_POPUP = "shouldShowApplyCarlaCardPopup"
    const val CARLA_PLUS_USER_INFO = "carlaPlusUserInfo"
    const val USER_COUNTRY_CODE = "userCountryCode"
    const val USER_COUNTRY_NAME = "userCountryName"
    const val USER_FLAG = "userFlag"
    const val USER_ISO = "userISO"
    const val USER_AGE = "userAge"
    const val CARLA_CARD_ACCOUNT_HOLDER = "carlaCardAccountHolder"
    const val USER_DID_USE_GUIDED_ONBOARDING = "userDidUseGuidedOnBoarding"
    const val USER_DID_ANSWER_SURVEY = "userDidAnswerSurvey"
    const val DEVICE_ID = "deviceId"

    /**
     * Same rules as the keys above: each value must stay unchanged and unique.
     */
    const val COUNTRY = "country"
    const val LANGUAGE = "language"
    const val CONTACT_US_NAME = "contactUsName"
    const val CONTACT_US_EMAIL = "contactUsEmail"
    const val SYSTEM_VERSION = "system_version"
}
