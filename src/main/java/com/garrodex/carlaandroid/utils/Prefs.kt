/*
 * Keeps app state in one private SharedPreferences file, with each key exposed as a Kotlin
 * property or a get/set pair. Plain ints, strings and booleans go straight through the typed
 * getters with a default for each key. Objects, lists and some flags are stored as JSON strings.
 * The property getters parse them with Serializer.gson, and the save/fetch methods at the end use
 * a private plain Gson. Nothing is cached: each read goes back to SharedPreferences, and each
 * object read builds a new instance, so changing a returned object or list stores nothing until it
 * is assigned back.
 */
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

/**
 * Several Prefs instances see the same values, since getSharedPreferences hands back the same file
 * for the same name within a process.
 */
class Prefs(context: Context) {
    private val metaData = "metaData"
    /**
     * Every value in this class lives in the single "metaData" file.
     */
    private val metaPrefs: SharedPreferences = context.getSharedPreferences(metaData, Context.MODE_PRIVATE)
    /**
     * Only the save/fetch methods at the end use this plain Gson. The other methods use
     * Serializer.gson, so the two groups may not serialize the same type alike.
     */
    private val gson = Gson()
    /**
     * This is the sentinel returned by deviceId when no id has been saved. Storing -1 as a real
     * id would make the device look unregistered.
     */
    val UNREGISTERED = -1

    /**
     * This member extension lets the getters below call metaPrefs.getString(key) with one
     * argument, and it returns null when the key is absent. It is visible only inside Prefs, where
     * it does not clash with the two-argument platform method.
     */
    fun SharedPreferences.getString(value: String): String? {
        return this.getString(value, null)
    }

    /**
     * This is true only when all three values are present: a saved id other than -1 and two
     * non-empty strings. For example, id 42 with an empty sharedSecret still reads false. Each
     * part reads the file on its own, so it reflects the latest writes.
     */
    val isDeviceRegistered: Boolean get() {
        return deviceId != UNREGISTERED && authorization.isNotEmpty() && sharedSecret.isNotEmpty()
    }

    /**
     * This reads UNREGISTERED (-1) until the setter has stored an id.
     */
    var deviceId: Int get() {
        return metaPrefs.getInt("deviceId", UNREGISTERED)
    }

    set(value) {
        // apply updates the in-memory map at once and writes to disk in the background, so a read
        // right after this assignment already sees the new id.
        metaPrefs.edit().putInt("deviceId", value).apply()
    }

    var authorization: String get() {
        return metaPrefs.getString("authorization") ?: ""
    }

    set(value) {
        metaPrefs.edit().putString("authorization", value).apply()
    }

    /**
     * This has no default, so it reads null until a token is saved.
     */
    var deviceToken: String? get() {
        return metaPrefs.getString("deviceToken")
    }

    set(value) {
        // Assigning null removes the key, because putString with a null value acts as remove.
        metaPrefs.edit().putString("deviceToken", value).apply()
    }

    /**
     * Falls back to "en" when no language has been saved.
     */
    var language: String get() {
        return metaPrefs.getString("language") ?: "en"
    }

    set(value) {
        metaPrefs.edit().putString("language", value).apply()
    }

    var country: String get() {
        return metaPrefs.getString("country") ?: ""
    }

    set(value) {
        metaPrefs.edit().putString("country", value).apply()
    }

    var appVersion: String get() {
        return metaPrefs.getString("appVersion") ?: ""
    }

    set(value) {
        metaPrefs.edit().putString("appVersion", value).apply()
    }

    var sharedSecret: String get() {
        return metaPrefs.getString("sharedSecret") ?: ""
    }

    set(value) {
        metaPrefs.edit().putString("sharedSecret", value).apply()
    }

    /**
     * Starts at 0. Each change must be read and then written back as a whole value.
     */
    var sessionCount: Int get() {
        return metaPrefs.getInt("sessionCount", 0)
    }

    set(value) {
        return metaPrefs.edit().putInt("sessionCount", value).apply()
    }

    /**
     * A missing key returns null without parsing. The anonymous TypeToken subclass keeps the full
     * type at runtime for the parser.
     */
    var deviceUpdateProps: DeviceUpdateProps? get() {
        val data: String? = metaPrefs.getString("deviceUpdateProps", null)
        return if (data != null) {
            val type = object : TypeToken<DeviceUpdateProps?>() {
            }.type
            return Serializer.gson.fromJson(data, type)
        } else null
    }

    set(value) {
        metaPrefs.edit().putString("deviceUpdateProps", Serializer.gson.toJson(value)).apply()
    }

    /**
     * This is kept under "carSearchParams". The save/fetch pair at the end stores the same CSArgs
     * type under another key, so the two never see each other's value.
     */
    var searchArgs: CSArgs? get() {
        val data: String? = metaPrefs.getString("carSearchParams", null)
        return if (data != null) {
            val type = object : TypeToken<CSArgs?>() {
            }.type
            return Serializer.gson.fromJson(data, type)
        } else null
    }

    set(value) {
        metaPrefs.edit().putString("carSearchParams", Serializer.gson.toJson(value)).apply()
    }

    var recentPickupLocations: MutableList<Location> get() {
        val data: String? = metaPrefs.getString("recentPickupLocations")
        // The TypeToken subclass keeps the element type at runtime, so the parser builds Location
        // objects rather than untyped maps.
        val type = object : TypeToken<MutableList<Location?>?>() {
        }.type
        // When the key is missing, data is null, and a null parse result falls back to a new empty
        // list. Adding a location means reading the list, changing it and assigning the whole list
        // back.
        return Serializer.gson.fromJson(data, type) ?: ArrayList()
    }

    set(value) {
        metaPrefs.edit().putString("recentPickupLocations", Serializer.gson.toJson(value)).apply()
    }

    /**
     * This behaves like recentPickupLocations but uses a separate key, so pickup and drop-off
     * histories never mix.
     */
    var recentDropOffLocations: MutableList<Location> get() {
        val data: String? = metaPrefs.getString("recentDropOffLocations")
        val type = object : TypeToken<MutableList<Location?>?>() {
        }.type
        return Serializer.gson.fromJson(data, type) ?: ArrayList()
    }

    set(value) {
        metaPrefs.edit().putString("recentDropOffLocations", Serializer.gson.toJson(value)).apply()
    }

    /**
     * This follows the same pattern as deviceUpdateProps and returns null when the key is absent.
     */
    var modificationArgs: ModifyReservationArgs? get() {
        val data: String? = metaPrefs.getString("modificationArgs", null)
        return if (data != null) {
            val type = object : TypeToken<ModifyReservationArgs?>() {
            }.type
            return Serializer.gson.fromJson(data, type)
        } else null
    }

    set(value) {
        metaPrefs.edit().putString("modificationArgs", Serializer.gson.toJson(value)).apply()
    }

    /**
     * There is no fallback here, unlike the list getters, so nothing stored reads as null.
     */
    var hotelSearchParams: HotelSearchParams? get() {
        val data: String? = metaPrefs.getString("hotelSearchParams")
        val type = object : TypeToken<HotelSearchParams?>() {
        }.type
        return Serializer.gson.fromJson(data, type)
    }

    set(value) {
        metaPrefs.edit().putString("hotelSearchParams", Serializer.gson.toJson(value)).apply()
    }

    var lastUsedAppMode: AppMode get() {
        val type = object : TypeToken<AppMode?>() {}.type
        // The default handed to getString is the JSON of AppMode.CAR, so with no saved mode the
        // parse below yields CAR rather than null.
        val json = Serializer.gson.toJson(AppMode.CAR)
        val data: String? = metaPrefs.getString("appMode", json)
        return Serializer.gson.fromJson(data, type)
    }

    set(value) {
        metaPrefs.edit().putString("appMode", Serializer.gson.toJson(value)).apply()
    }

    var promoDetails: PromoDetails? get() {
        // A missing key skips the parse and gives null. Otherwise the type argument for fromJson
        // is inferred from the declared PromoDetails? type.
        val data: PromoDetails? = metaPrefs.getString("promoDetails", null)?.let {
            Serializer.gson.fromJson(it)
        }
        return data
    }

    set(value) {
        metaPrefs.edit().putString("promoDetails", Serializer.gson.toJson(value))
            .apply()
    }

    /**
     * This is stored under the key "verifiedEmails". With nothing saved it returns a new default
     * VerifiedReservations, so callers never receive null.
     */
    var verifiedReservations: VerifiedReservations get() {
        return metaPrefs.getString("verifiedEmails", null)?.let {
            Serializer.gson.fromJson<VerifiedReservations?>(it)
        } ?: VerifiedReservations()
    }

    set(value) {
        metaPrefs.edit()
            .putString("verifiedEmails", Serializer.gson.toJson(value)).apply()
    }

    var userDetails: UserDetails? get() {
        return metaPrefs.getString("userDetails", null)?.let {
            Serializer.gson.fromJson<UserDetails?>(it)
        }
    }

    set(value) {
        metaPrefs.edit()
            .putString("userDetails", Serializer.gson.toJson(value)).apply()
    }

    /**
     * An empty ArrayList stands in when nothing is stored. The element type for fromJson is
     * inferred from the List<Reservation> return type.
     */
    var reservations: List<Reservation> get() {
        return metaPrefs.getString("reservations", null)?.let {
            Serializer.gson.fromJson(it)
        } ?: ArrayList()
    }

    set(value) {
        metaPrefs.edit()
            .putString("reservations", Serializer.gson.toJson(value)).apply()
    }

    /**
     * This reads 0 until a screen value has been stored.
     */
    var cancellationScreen: Int get() {
        return metaPrefs.getInt("cancellationScreen", 0)
    }

    set(value) {
        return metaPrefs.edit().putInt("cancellationScreen", value).apply()
    }

    /**
     * This returns 26 until setUserAge stores a value.
     */
    fun getUserAge(): Int {
        return metaPrefs.getInt("userAge", 26)
    }

    fun setUserAge(value: Int) {
        return metaPrefs.edit().putInt("userAge", value).apply()
    }

    /**
     * The key is "userISO", not the property name, so renaming the property leaves saved data
     * readable.
     */
    var userISOCode: String get() {
        return metaPrefs.getString("userISO") ?: ""
    }

    set(value) {
        metaPrefs.edit().putString("userISO", value).apply()
    }

    var userFlagImage: String get() {
        return metaPrefs.getString("userFlag") ?: ""
    }

    set(value) {
        metaPrefs.edit().putString("userFlag", value).apply()
    }

    var userCountryCode: String get() {
        return metaPrefs.getString("userCountryCode") ?: ""
    }

    set(value) {
        metaPrefs.edit().putString("userCountryCode", value).apply()
    }

    var userCountryName: String get() {
        return metaPrefs.getString("userCountryName") ?: ""
    }

    set(value) {
        metaPrefs.edit().putString("userCountryName", value).apply()
    }

    /**
     * The three flag pairs below all default to false. They are stored with putBoolean, unlike the
     * JSON-string flags further down.
     */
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

    /**
     * The key is "hwid" in lower case. An empty string means nothing has been saved.
     */
    var hwId: String get() {
        return metaPrefs.getString("hwid") ?: ""
    }

    set(value) {
        metaPrefs.edit().putString("hwid", value).apply()
    }

    /**
     * This is stored as an int under "system_version" and reads 0 when absent.
     */
    var systemVersion: Int get() {
        return metaPrefs.getInt("system_version", 0)
    }

    set(value) {
        metaPrefs.edit().putInt("system_version", value).apply()
    }

    var didUserUseGuideOnBoarding: Boolean get() {
        return metaPrefs.getBoolean("userDidUseGuidedOnBoarding", false)
    }

    set(value) {
        metaPrefs.edit()
            .putBoolean("userDidUseGuidedOnBoarding", value).apply()
    }

    /**
     * This is stored under "name_holder" and reads as an empty string until set.
     */
    var cardNameHolder: String get() {
        return metaPrefs.getString("name_holder") ?: ""
    }

    set(value) {
        metaPrefs.edit().putString("name_holder", value).apply()
    }

    var carlaCardCarlaCareContent: CarlaCardCarlaCareContent? get() {
        return metaPrefs.getString("carlaCardCarlaCareContent", null)?.let {
            Serializer.gson.fromJson<CarlaCardCarlaCareContent?>(it)
        }
    }

    set(value) {
        metaPrefs.edit()
            .putString("carlaCardCarlaCareContent", Serializer.gson.toJson(value))
            .apply()
    }

    /**
     * The key "carlaCarePickUpGuideContent" differs from the property name. A missing key returns
     * null.
     */
    var carlaCarePickUpGuidNotes: CarlaCarePickUpGuideSummery? get() {
        return metaPrefs.getString("carlaCarePickUpGuideContent", null)?.let {
            Serializer.gson.fromJson<CarlaCarePickUpGuideSummery?>(it)
        }
    }

    set(value) {
        metaPrefs.edit()
            .putString("carlaCarePickUpGuideContent", Serializer.gson.toJson(value))
            .apply()
    }

    /**
     * This is stored under "carlaCardAccountHolder" and returns null until a holder has been
     * saved.
     */
    var cardHolderInfo: CardHolderInfo? get() {
        return metaPrefs.getString("carlaCardAccountHolder", null)?.let {
            Serializer.gson.fromJson<CardHolderInfo?>(it)
        }
    }

    set(value) {
        metaPrefs.edit()
            .putString("carlaCardAccountHolder", Serializer.gson.toJson(value))
            .apply()
    }

    /**
     * This returns true when the key is missing or its parse yields null, so despite the nullable
     * type it never returns null.
     */
    fun getFirstTransactionPageOpen(): Boolean? {
        return metaPrefs.getString("carlaCarFirstTransactionPageOpen", null)?.let {
            Serializer.gson.fromJson<Boolean?>(it)
        } ?: true
    }

    /**
     * The flag is written as a JSON string, not with putBoolean. This key must never be read with
     * getBoolean, because SharedPreferences typed getters throw ClassCastException on a value of
     * another type.
     */
    fun setFirstTransactionPageOpen(value: Boolean?) {
        metaPrefs.edit()
            .putString("carlaCarFirstTransactionPageOpen", Serializer.gson.toJson(value))
            .apply()
    }

    /**
     * This works like getFirstTransactionPageOpen and reads as true until a value is stored.
     */
    fun getFirstTopUpSuccessPopup(): Boolean? {
        return metaPrefs.getString("carlaCarFirstTopUpSuccessPopup", null)?.let {
            Serializer.gson.fromJson<Boolean?>(it)
        } ?: true
    }

    fun setFirstTopUpSuccessPopup(value: Boolean?) {
        metaPrefs.edit()
            .putString("carlaCarFirstTopUpSuccessPopup", Serializer.gson.toJson(value))
            .apply()
    }

    /**
     * This is stored as a JSON string like the two flags above, but it defaults to false when
     * absent.
     */
    fun isShowedCarlaCardOnBoarding(): Boolean {
        return metaPrefs.getString("carlaCardApplyOnBoardingShowed", null)?.let {
            Serializer.gson.fromJson<Boolean?>(it)
        } ?: false
    }

    fun setShowedCarlaCardOnBoarding(value: Boolean) {
        metaPrefs.edit()
            .putString("carlaCardApplyOnBoardingShowed", Serializer.gson.toJson(value))
            .apply()
    }

    /**
     * This defaults to true and is stored as a real boolean, so it only reads false after
     * setFirstOpenApplication(false).
     */
    fun isFirstOpenApplication(): Boolean {
        return metaPrefs.getBoolean("IS_FIRST_OPEN_APPLICATION", true)
    }

    fun setFirstOpenApplication(value: Boolean) {
        metaPrefs.edit().putBoolean("IS_FIRST_OPEN_APPLICATION", value).apply()
    }

    /**
     * This defaults to true until something assigns false.
     */
    var shouldShowTinderCardUsage: Boolean get() {
        return metaPrefs.getBoolean("shouldShowTinderCardUsage", true)
    }

    set(value) {
        metaPrefs.edit().putBoolean("shouldShowTinderCardUsage", value).apply()
    }

    /**
     * Both the "" default and the elvis give an empty string when nothing has been saved.
     */
    fun getContactUsEmail(): String {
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

    /**
     * This defaults to true, so the popup flag reads as set until something assigns false.
     */
    var shouldShowApplyCarlaCardPopup: Boolean get() {
        return metaPrefs.getBoolean("shouldShowApplyCarlaCardPopup", true)
    }

    set(value) {
        metaPrefs.edit().putBoolean("shouldShowApplyCarlaCardPopup", value).apply()
    }

    var carlaPlusUserInfo: CarlaPlusUserInfo? get() {
        return metaPrefs.getString("carlaPlusUserInfo", null)?.let {
            Serializer.gson.fromJson<CarlaPlusUserInfo?>(it)
        }
    }

    set(value) {
        metaPrefs.edit()
            .putString("carlaPlusUserInfo", Serializer.gson.toJson(value))
            .apply()
    }

    /**
     * Unlike reservations, this returns null rather than an empty list when nothing has been
     * saved.
     */
    fun getNotificationList(): MutableList<NotificationData>? {
        return metaPrefs.getString("notificationList", null)?.let {
            Serializer.gson.fromJson<MutableList<NotificationData>>(it)
        }
    }

    /**
     * This accepts any List. The getter hands back a newly parsed MutableList, so edits to it stay
     * local until passed back here.
     */
    fun setNotificationList(value: List<NotificationData>?) {
        metaPrefs.edit()
            .putString("notificationList", Serializer.gson.toJson(value))
            .apply()
    }


    /**
     * This writes with the plain gson field, and userProductInfo reads it back. There is no method
     * here that removes the key.
     */
    fun saveUserProductInfo(car: CarRentalProduct) {
        val json = gson.toJson(car)
        metaPrefs.edit().putString("userProduct",json).apply()
    }

    val userProductInfo: CarRentalProduct? get() {
        val data = metaPrefs.getString("userProduct", null)
        if (data != null)  {
            // A Class is enough here instead of a TypeToken, since CarRentalProduct is not
            // generic.
            return gson.fromJson(data, CarRentalProduct::class.java)
        }
        return null
    }


    /**
     * The "userSearchArgs" key is separate from "carSearchParams", so this does not touch
     * searchArgs or modificationArgs.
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
     * Gson writes a string as quoted JSON, so abc is stored with its quotes. A null id is stored
     * as the text null, which fetchSearchID parses back to null.
     */
    fun saveSearchID(searchID: String?) {
        val json = gson.toJson(searchID)
        metaPrefs.edit().putString("userSearchID",json).apply()
    }

    fun fetchSearchID(): String? {
        val data = metaPrefs.getString("userSearchID", null)
        if (data != null)  {
            return gson.fromJson(data, String::class.java)
        }
        return null
    }

    /**
     * The Int is stored as a JSON number, so 3 becomes the text 3 and null becomes the text null.
     */
    fun saveTopPosition(topPosition: Int?) {
        val json = gson.toJson(topPosition)
        metaPrefs.edit().putString("tinderTopPosition",json).apply()
    }


    /**
     * The String adapter accepts a number token, so a saved 3 comes back as the string "3".
     * Callers get text and must convert it to a number themselves.
     */
    fun fetchTopPosition(): String? {
        val data = metaPrefs.getString("tinderTopPosition", null)
        if (data != null)  {
            return gson.fromJson(data, String::class.java)
        }
        return null
    }

    /**
     * A null product is saved as the JSON text null, which fetchSelectedProduct parses back to
     * null. Passing null therefore clears the selection while the key stays in the file.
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
