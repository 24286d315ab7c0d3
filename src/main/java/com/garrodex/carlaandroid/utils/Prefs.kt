package com.garrodex.carlaandroid.utils

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garrodex.carlaandroid.models.AppMode
import com.garrodex.carlaandroid.models.CarlaCarePickUpGuideSummery
import com.garrodex.carlaandroid.models.CarlaPlusUserInfo
import com.garrodex.carlaandroid.models.DeviceUpdateProps
import com.garrodex.carlaandroid.models.Location
import com.garrodex.carlaandroid.models.ModifyReservationArgs
import com.garrodex.carlaandroid.models.NotificationData
import com.garrodex.carlaandroid.models.PromoDetails
import com.garrodex.carlaandroid.models.Reservation
import com.garrodex.carlaandroid.models.UserDetails
import com.garrodex.carlaandroid.models.VerifiedReservations
import com.garrodex.carlaandroid.models.car.CSArgs
import com.garrodex.carlaandroid.models.car.CarRentalProduct
import com.garrodex.carlaandroid.models.carla_card.CardHolderInfo
import com.garrodex.carlaandroid.models.hotel.HotelSearchParams
import com.garrodex.carlaandroid.ui.carla_card.carlacard_carlacare_manager.CarlaCardCarlaCareContent

class Prefs(context: Context) {
    private val metaData = "metaData"
    /**
     * Every value in this class lives in the single "metaData" file. Mode 0 is
     * Context.MODE_PRIVATE.
     */
    private val metaPrefs: SharedPreferences = context.getSharedPreferences(metaData, 0)
    /**
     * Only the save/fetch methods at the end use this plain Gson. The other methods use
     * Serializer.getGson(), so the two groups may not serialize the same type alike.
     */
    private val gson = Gson()
    /**
     * This is the sentinel returned by getDeviceId when no id has been saved. Storing -1 as a real
     * id would make the device look unregistered.
     */
    val UNREGISTERED = -1

    /**
     * This member extension shadows the two-argument getString only for one-argument calls inside
     * this class. A missing key yields null, and callers map that null to their own default.
     */
    fun SharedPreferences.getString(value: String): String? {
        return this.getString(value, null)
    }

    /**
     * All three credentials must be present. A device id alone, without authorization and the
     * shared secret, still counts as unregistered.
     */
    fun isDeviceRegistered(): Boolean {
        return getDeviceId() != UNREGISTERED && getAuthorization().isNotEmpty() && getSharedSecret().isNotEmpty()
    }

    fun getDeviceId(): Int {
        return metaPrefs.getInt("deviceId", UNREGISTERED)
    }

    fun setDeviceId(value: Int) {
        // apply() writes asynchronously. A getter called right afterward on this same
        // SharedPreferences instance still sees the new value.
        metaPrefs.edit().putInt("deviceId", value).apply()
    }

    fun getAuthorization(): String {
        return metaPrefs.getString("authorization") ?: ""
    }

    fun setAuthorization(value: String) {
        metaPrefs.edit().putString("authorization", value).apply()
    }

    fun getDeviceToken(): String? {
        return metaPrefs.getString("deviceToken")
    }

    fun setDeviceToken(value: String?) {
        metaPrefs.edit().putString("deviceToken", value).apply()
    }

    fun getLanguage(): String {
        return metaPrefs.getString("language") ?: "en"
    }

    fun setLanguage(value: String) {
        metaPrefs.edit().putString("language", value).apply()
    }

    fun getCountry(): String {
        return metaPrefs.getString("country") ?: ""
    }

    fun setCountry(value: String) {
        metaPrefs.edit().putString("country", value).apply()
    }

    fun getAppVersion(): String {
        return metaPrefs.getString("appVersion") ?: ""
    }

    fun setAppVersion(value: String) {
        metaPrefs.edit().putString("appVersion", value).apply()
    }

    fun getSharedSecret(): String {
        return metaPrefs.getString("sharedSecret") ?: ""
    }

    fun setSharedSecret(value: String) {
        metaPrefs.edit().putString("sharedSecret", value).apply()
    }

    fun getSessionCount(): Int {
        // This starts at 0 when no session has been recorded. Incrementing it is up to the caller.
        return metaPrefs.getInt("sessionCount", 0)
    }

    fun setSessionCount(value: Int) {
        return metaPrefs.edit().putInt("sessionCount", value).apply()
    }

    fun getDeviceUpdateProps(): DeviceUpdateProps? {
        // A null here means nothing was ever saved. A saved null value is stored as the text
        // "null", which fromJson turns back into null.
        val data: String? = metaPrefs.getString("deviceUpdateProps", null)
        return if (data != null) {
            val type = object : TypeToken<DeviceUpdateProps?>() {
            }.type
            return Serializer.getGson().fromJson(data, type)
        } else null
    }

    fun setDeviceUpdateProps(value: DeviceUpdateProps?) {
        metaPrefs.edit().putString("deviceUpdateProps", Serializer.getGson().toJson(value)).apply()
    }

    fun getSearchArgs(): CSArgs? {
        val data: String? = metaPrefs.getString("carSearchParams", null)
        return if (data != null) {
            val type = object : TypeToken<CSArgs?>() {
            }.type
            return Serializer.getGson().fromJson(data, type)
        } else null
    }

    fun setSearchArgs(value: CSArgs?) {
        metaPrefs.edit().putString("carSearchParams", Serializer.getGson().toJson(value)).apply()
    }

    /**
     * When the key is absent, data is null and Gson returns null for it, so an empty mutable list
     * is returned. The same holds for a stored JSON "null".
     */
    fun getRecentPickupLocations(): MutableList<Location> {
        val data: String? = metaPrefs.getString("recentPickupLocations")
        val type = object : TypeToken<MutableList<Location?>?>() {
        }.type
        return Serializer.getGson().fromJson(data, type) ?: ArrayList()
    }

    fun setRecentPickupLocations(value: List<Location>) {
        metaPrefs.edit().putString("recentPickupLocations", Serializer.getGson().toJson(value)).apply()
    }

    /**
     * This behaves like getRecentPickupLocations but uses a separate key, so pickup and drop-off
     * histories never mix.
     */
    fun getRecentDropOffLocations(): MutableList<Location> {
        val data: String? = metaPrefs.getString("recentDropOffLocations")
        val type = object : TypeToken<MutableList<Location?>?>() {
        }.type
        return Serializer.getGson().fromJson(data, type) ?: ArrayList()
    }

    fun setRecentDropOffLocations(value: List<Location>) {
        metaPrefs.edit().putString("recentDropOffLocations", Serializer.getGson().toJson(value)).apply()
    }

    fun getModificationArgs(): ModifyReservationArgs? {
        // This reads the same "carSearchParams" key that getSearchArgs and setSearchArgs use, so
        // saving modification args replaces any stored search args and the reverse. Each getter
        // parses whatever JSON was written last into its own type.
        val data: String? = metaPrefs.getString("carSearchParams", null)
        return if (data != null) {
            val type = object : TypeToken<ModifyReservationArgs?>() {
            }.type
            return Serializer.getGson().fromJson(data, type)
        } else null
    }

    fun setModificationArgs(value: ModifyReservationArgs?) {
        // This writes to the shared "carSearchParams" key, so it overwrites the CSArgs stored by
        // setSearchArgs.
        metaPrefs.edit().putString("carSearchParams", Serializer.getGson().toJson(value)).apply()
    }

    /**
     * There is no fallback here, unlike the list getters. The declared return type is non-null
     * even when nothing has been stored.
     */
    fun getHotelSearchParams(): HotelSearchParams {
        val data: String? = metaPrefs.getString("hotelSearchParams")
        val type = object : TypeToken<HotelSearchParams?>() {
        }.type
        return Serializer.getGson().fromJson(data, type)
    }

    fun setHotelSearchParams(value: HotelSearchParams?) {
        metaPrefs.edit().putString("hotelSearchParams", Serializer.getGson().toJson(value)).apply()
    }

    /**
     * The default is the JSON form of AppMode.CAR, not a raw enum name, so a missing key and a
     * stored value go through the same fromJson path.
     */
    fun getLastUsedAppMode(): AppMode {
        val type = object : TypeToken<AppMode?>() {}.type
        val json = Serializer.getGson().toJson(AppMode.CAR)
        val data: String? = metaPrefs.getString("appMode", json)
        return Serializer.getGson().fromJson(data, type)
    }

    fun setLastUsedAppMode(value: AppMode) {
        metaPrefs.edit().putString("appMode", Serializer.getGson().toJson(value)).apply()
    }

    fun getPromoDetails(): PromoDetails? {
        // This relies on a reified fromJson extension on Gson that infers PromoDetails from the
        // declared type.
        val data: PromoDetails? = metaPrefs.getString("promoDetails", null)?.let {
            Serializer.getGson().fromJson(it)
        }
        return data
    }

    fun setPromoDetails(value: PromoDetails?) {
        metaPrefs.edit().putString("promoDetails", Serializer.getGson().toJson(value))
            .apply()
    }

    /**
     * The key name "verifiedEmails" differs from the method name. Renaming the key would lose data
     * already stored under it. A missing value yields a fresh empty VerifiedReservations.
     */
    fun getVerifiedReservations(): VerifiedReservations {
        return metaPrefs.getString("verifiedEmails", null)?.let {
            Serializer.getGson().fromJson<VerifiedReservations?>(it)
        } ?: VerifiedReservations()
    }

    fun setVerifiedReservations(value: VerifiedReservations) {
        metaPrefs.edit()
            .putString("verifiedEmails", Serializer.getGson().toJson(value)).apply()
    }

    fun getUserDetails(): UserDetails? {
        return metaPrefs.getString("userDetails", null)?.let {
            Serializer.getGson().fromJson<UserDetails?>(it)
        }
    }

    fun setUserDetails(value: UserDetails?) {
        metaPrefs.edit()
            .putString("userDetails", Serializer.getGson().toJson(value)).apply()
    }

    /**
     * The element type comes from the declared return type. A missing key gives a new empty
     * ArrayList that the caller may mutate.
     */
    fun getReservations(): MutableList<Reservation> {
        return metaPrefs.getString("reservations", null)?.let {
            Serializer.getGson().fromJson(it)
        } ?: ArrayList()
    }

    fun setReservations(value: List<Reservation>) {
        metaPrefs.edit()
            .putString("reservations", Serializer.getGson().toJson(value)).apply()
    }

    fun getCancellationScreen(): Int {
        return metaPrefs.getInt("cancellationScreen", 0)
    }

    fun setCancellationScreen(value: Int) {
        return metaPrefs.edit().putInt("cancellationScreen", value).apply()
    }

    fun getUserAge(): Int {
        // With no stored age, 26 is returned as the default.
        return metaPrefs.getInt("userAge", 26)
    }

    fun setUserAge(value: Int) {
        return metaPrefs.edit().putInt("userAge", value).apply()
    }

    fun getUserISOCode(): String {
        return metaPrefs.getString("userISO") ?: ""
    }

    fun setUserISOCode(value: String) {
        metaPrefs.edit().putString("userISO", value).apply()
    }

    fun getUserFlagImage(): String {
        return metaPrefs.getString("userFlag") ?: ""
    }

    fun setUserFlagImage(value: String) {
        metaPrefs.edit().putString("userFlag", value).apply()
    }

    fun getUserCountryCode(): String {
        return metaPrefs.getString("userCountryCode") ?: ""
    }

    fun setUserCountryCode(value: String) {
        metaPrefs.edit().putString("userCountryCode", value).apply()
    }

    fun getUserCountryName(): String {
        return metaPrefs.getString("userCountryName") ?: ""
    }

    fun setUserCountryName(value: String) {
        metaPrefs.edit().putString("userCountryName", value).apply()
    }

    fun getDidRefer(): Boolean {
        return metaPrefs.getBoolean("userDidRefer", false)
    }

    fun setDidRefer(value: Boolean) {
        return metaPrefs.edit().putBoolean("userDidRefer", value).apply()
    }

    fun getDidShowPopUp(): Boolean {
        return metaPrefs.getBoolean("userShowPopUp", false)
    }

    fun setDidShowPopUp(value: Boolean) {
        return metaPrefs.edit().putBoolean("userShowPopUp", value).apply()
    }

    fun getDidAnswerSurvey(): Boolean {
        return metaPrefs.getBoolean("userDidAnswerSurvey", false)
    }

    fun setDidAnswerSurvey(value: Boolean) {
        return metaPrefs.edit().putBoolean("userDidAnswerSurvey", value).apply()
    }

    fun getHwId(): String {
        return metaPrefs.getString("hwid") ?: ""
    }

    fun setHwId(value: String) {
        metaPrefs.edit().putString("hwid", value).apply()
    }

    fun getSystemVersion(): Int {
        return metaPrefs.getInt("system_version", 0)
    }

    fun setSystemVersion(value: Int) {
        metaPrefs.edit().putInt("system_version", value).apply()
    }

    fun getDidUserUseGuideOnBoarding(): Boolean {
        return metaPrefs.getBoolean("userDidUseGuidedOnBoarding", false)
    }

    fun setDidUserUseGuideOnBoarding(value: Boolean) {
        metaPrefs.edit()
            .putBoolean("userDidUseGuidedOnBoarding", value).apply()
    }

    fun getCardNameHolder(): String {
        return metaPrefs.getString("name_holder") ?: ""
    }

    fun setCardNameHolder(value: String) {
        metaPrefs.edit().putString("name_holder", value).apply()
    }

    fun getCarlaCardCarlaCareContent(): CarlaCardCarlaCareContent? {
        return metaPrefs.getString("carlaCardCarlaCareContent", null)?.let {
            Serializer.getGson().fromJson<CarlaCardCarlaCareContent?>(it)
        }
    }

    fun setCarlaCardCarlaCareContent(value: CarlaCardCarlaCareContent?) {
        metaPrefs.edit()
            .putString("carlaCardCarlaCareContent", Serializer.getGson().toJson(value))
            .apply()
    }

    fun getCarlaCarePickUpGuidNotes(): CarlaCarePickUpGuideSummery? {
        return metaPrefs.getString("carlaCarePickUpGuideContent", null)?.let {
            Serializer.getGson().fromJson<CarlaCarePickUpGuideSummery?>(it)
        }
    }

    fun setCarlaCarePickUpGuidNotes(value: CarlaCarePickUpGuideSummery?) {
        metaPrefs.edit()
            .putString("carlaCarePickUpGuideContent", Serializer.getGson().toJson(value))
            .apply()
    }

    fun getCardHolderInfo(): CardHolderInfo? {
        return metaPrefs.getString("carlaCardAccountHolder", null)?.let {
            Serializer.getGson().fromJson<CardHolderInfo?>(it)
        }
    }

    fun setCardHolderInfo(value: CardHolderInfo?) {
        metaPrefs.edit()
            .putString("carlaCardAccountHolder", Serializer.getGson().toJson(value))
            .apply()
    }

    /**
     * The flag is stored as a JSON string rather than a boolean pref. A missing key yields true,
     * which counts as "first time", and a stored JSON null also falls back to true.
     */
    fun getFirstTransactionPageOpen(): Boolean? {
        return metaPrefs.getString("carlaCarFirstTransactionPageOpen", null)?.let {
            Serializer.getGson().fromJson<Boolean?>(it)
        } ?: true
    }

    /**
     * Passing null writes the JSON text "null", which the getter reads back as true.
     */
    fun setFirstTransactionPageOpen(value: Boolean?) {
        metaPrefs.edit()
            .putString("carlaCarFirstTransactionPageOpen", Serializer.getGson().toJson(value))
            .apply()
    }

    /**
     * A missing key or a stored JSON null reads as true, so the popup counts as not yet shown.
     */
    fun getFirstTopUpSuccessPopup(): Boolean? {
        return metaPrefs.getString("carlaCarFirstTopUpSuccessPopup", null)?.let {
            Serializer.getGson().fromJson<Boolean?>(it)
        } ?: true
    }

    fun setFirstTopUpSuccessPopup(value: Boolean?) {
        metaPrefs.edit()
            .putString("carlaCarFirstTopUpSuccessPopup", Serializer.getGson().toJson(value))
            .apply()
    }

    /**
     * This is stored as a JSON string like the other Carla card flags. A missing key means false,
     * not yet shown.
     */
    fun isShowedCarlaCardOnBoarding(): Boolean {
        return metaPrefs.getString("carlaCardApplyOnBoardingShowed", null)?.let {
            Serializer.getGson().fromJson<Boolean?>(it)
        } ?: false
    }

    fun setShowedCarlaCardOnBoarding(value: Boolean) {
        metaPrefs.edit()
            .putString("carlaCardApplyOnBoardingShowed", Serializer.getGson().toJson(value))
            .apply()
    }

    fun isFirstOpenApplication(): Boolean {
        // This returns true until setFirstOpenApplication(false) is called.
        return metaPrefs.getBoolean("IS_FIRST_OPEN_APPLICATION", true)
    }

    fun setFirstOpenApplication(value: Boolean) {
        metaPrefs.edit().putBoolean("IS_FIRST_OPEN_APPLICATION", value).apply()
    }

    fun getShouldShowTinderCardUsage(): Boolean {
        // The default is true, so usage is shown until the flag is explicitly cleared.
        return metaPrefs.getBoolean("shouldShowTinderCardUsage", true)
    }

    fun setShouldShowTinderCardUsage(value: Boolean) {
        metaPrefs.edit().putBoolean("shouldShowTinderCardUsage", value).apply()
    }

    fun getContactUsEmail(): String {
        // Passing "" as the default already covers the missing key, and the elvis operator keeps
        // the return type non-null.
        return metaPrefs.getString("contactUsEmail","") ?: ""
    }

    fun setContactUsEmail(value: String) {
        metaPrefs.edit().putString("contactUsEmail", value).apply()
    }

    fun getContactUsName(): String {
        return metaPrefs.getString("contactUsName","") ?: ""
    }

    fun setContactUsName(value: String) {
        metaPrefs.edit().putString("contactUsName", value).apply()
    }

    fun getShouldShowApplyCarlaCardPopup(): Boolean {
        // This defaults to true, meaning the popup is shown until it is turned off.
        return metaPrefs.getBoolean("shouldShowApplyCarlaCardPopup", true)
    }

    fun setShouldShowApplyCarlaCardPopup(value: Boolean) {
        metaPrefs.edit().putBoolean("shouldShowApplyCarlaCardPopup", value).apply()
    }

    fun getCarlaPlusUserInfo(): CarlaPlusUserInfo? {
        return metaPrefs.getString("carlaPlusUserInfo", null)?.let {
            Serializer.getGson().fromJson<CarlaPlusUserInfo?>(it)
        }
    }

    fun setCarlaPlusUserInfo(value: CarlaPlusUserInfo?) {
        metaPrefs.edit()
            .putString("carlaPlusUserInfo", Serializer.getGson().toJson(value))
            .apply()
    }

    /**
     * Unlike the other list getters, this returns null rather than an empty list when nothing is
     * stored.
     */
    fun getNotificationList(): MutableList<NotificationData>? {
        return metaPrefs.getString("notificationList", null)?.let {
            Serializer.getGson().fromJson<MutableList<NotificationData>>(it)
        }
    }

    fun setNotificationList(value: MutableList<NotificationData>?) {
        metaPrefs.edit()
            .putString("notificationList", Serializer.getGson().toJson(value))
            .apply()
    }


    /**
     * This uses the class's own Gson rather than Serializer's. Read the value back with
     * getUserProductInfo so both sides go through the same instance.
     */
    fun saveUserProductInfo(car: CarRentalProduct) {
        val json = gson.toJson(car)
        metaPrefs.edit().putString("userProduct",json).apply()
    }

    fun getUserProductInfo(): CarRentalProduct? {
        val data = metaPrefs.getString("userProduct", null)
        if (data != null)  {
            return gson.fromJson(data, CarRentalProduct::class.java)
        }
        return null
    }


    /**
     * The "userSearchArgs" key is separate from "carSearchParams", so this does not touch
     * getSearchArgs or getModificationArgs.
     */
    fun saveSearchArgs(searchArgs: CSArgs) {
        val json = gson.toJson(searchArgs)
        metaPrefs.edit().putString("userSearchArgs",json).apply()
    }

    fun fetchSearchArgs(): CSArgs? {
        val data = metaPrefs.getString("userSearchArgs", null)
        if (data != null)  {
            return gson.fromJson(data, CSArgs::class.java)
        }
        return null
    }

    /**
     * The id is stored JSON-encoded, so "abc" is saved as "\"abc\"". Passing null saves the text
     * "null".
     */
    fun saveSearchID(searchID: String?) {
        val json = gson.toJson(searchID)
        metaPrefs.edit().putString("userSearchID",json).apply()
    }

    fun fetchSearchID(): String? {
        val data = metaPrefs.getString("userSearchID", null)
        if (data != null)  {
            // Decoding the stored JSON string removes the quotes that saveSearchID added.
            return gson.fromJson(data, String::class.java)
        }
        return null
    }

    /**
     * The Int is JSON-encoded, so 3 is stored as the text "3". Passing null stores "null".
     */
    fun saveTopPosition(topPosition: Int?) {
        val json = gson.toJson(topPosition)
        metaPrefs.edit().putString("tinderTopPosition",json).apply()
    }


    fun fetchTopPosition(): String? {
        val data = metaPrefs.getString("tinderTopPosition", null)
        if (data != null)  {
            return gson.fromJson(data, String::class.java)
        }
        return null
    }

    /**
     * Passing null stores "null", which fetchSelectedProduct parses back to null.
     */
    fun saveSelectedProduct(selectedProduct: CarRentalProduct?) {
        val json = gson.toJson(selectedProduct)
        metaPrefs.edit().putString("selectedProduct",json).apply()
    }

    fun fetchSelectedProduct(): CarRentalProduct? {
        val data = metaPrefs.getString("selectedProduct", null)
        if (data != null)  {
            return gson.fromJson(data, CarRentalProduct::class.java)
        }
        return null
    }
}
