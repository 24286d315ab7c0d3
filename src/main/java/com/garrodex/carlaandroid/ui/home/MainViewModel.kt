/*
 * Holds the home screen's car-search and hotel-search form state as LiveData, checks it when a
 * search button is pressed, and fetches reservation, roadside, card and Carla Plus data into more
 * LiveData for the screen to observe. Input enters through the setters, the age listener and
 * afterTextChanged, or through prepopulate, which restores the last saved searches from Prefs. The
 * Transformations.map fields turn locations, dates, times and age into display strings. A valid
 * car search saves both locations to RecentLocationsRepository and then hands a CSArgs to
 * MainActivity. Each network method enqueues a Retrofit call and writes results straight to
 * LiveData.value, which relies on Retrofit delivering callbacks on Android's main thread.
 */
package com.garrodex.carlaandroid.ui.home

import android.text.Editable
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.CarlaPlusCases
import com.garrodex.carlaandroid.models.CarlaPlusDetail
import com.garrodex.carlaandroid.models.CarlaPlusStatus
import com.garrodex.carlaandroid.models.Location
import com.garrodex.carlaandroid.models.LocationMode
import com.garrodex.carlaandroid.models.PromoDetails
import com.garrodex.carlaandroid.models.Reservation
import com.garrodex.carlaandroid.models.RoadsideAssistanceResponseBody
import com.garrodex.carlaandroid.models.car.CSArgs
import com.garrodex.carlaandroid.models.car.SearchMode
import com.garrodex.carlaandroid.models.carla_card.carla_card_account.CardInfo
import com.garrodex.carlaandroid.models.carla_card.carla_card_account.EmailParams
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.Result
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.Prefs
import com.garrodex.carlaandroid.utils.RecentLocationsRepository
import com.garrodex.carlaandroid.utils.TimeUtils.formatDate
import com.garrodex.carlaandroid.utils.TimeUtils.formatTime
import com.garrodex.carlaandroid.utils.TimeUtils.toDate
import com.garrodex.carlaandroid.utils.TimeUtils.withTime
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar
import java.util.Date

class MainViewModel : ViewModel(), SegmentedButtonGroup.OnPositionChangedListener {

    /**
     * Holds the most recent reservations call; each retrieveRes run overwrites it.
     */
    var call: Call<List<Reservation>>? = null
    val roadsideAssistanceResponseBody = MutableLiveData<RoadsideAssistanceResponseBody?>()
    /**
     * Car reservations with roadside assistance purchased, one per reservationId, filled by
     * retrieveRes.
     */
    val roadsidePurchasedResList = MutableLiveData<MutableList<Reservation.CarReservation>>()

    // CarLa stuff
    val pickupLocation = MutableLiveData<Location>()
    val dropOffLocation = MutableLiveData<Location>()
    /**
     * Starts as null, so the date checks in onSearchButtonClicked fail until a date is chosen or
     * restored.
     */
    val pickupDate by lazy { MutableLiveData<Date?>(null) }
    val dropOffDate by lazy { MutableLiveData<Date?>(null) }
    /**
     * Pair handed to withTime when searching; prepopulateCar fills it from characters 8–9 and
     * 10–11 of the 12-character stored date-time.
     */
    val pickupTime by lazy { MutableLiveData<Pair<Int, Int>>() }
    val dropOffTime by lazy { MutableLiveData<Pair<Int, Int>>() }
    val searchMode by lazy { MutableLiveData(SearchMode.LOCATION) }
    val latLng by lazy { MutableLiveData<LatLng>() }
    /**
     * Each mapped field yields null when its source value is null.
     */
    val pickupLocationName = Transformations.map(pickupLocation) { pickupLocation -> pickupLocation?.prettyName }
    val dropOffLocationName = Transformations.map(dropOffLocation) { dropOffLocation -> dropOffLocation?.prettyName }
    val pickupDateFormatted = Transformations.map(pickupDate) { pickupDate -> pickupDate?.formatDate() }
    val dropOffDateFormatted = Transformations.map(dropOffDate) { dropOffDate -> dropOffDate?.formatDate() }
    val pickupTimeFormatted = Transformations.map(pickupTime) { pickupTime -> pickupTime?.formatTime() }
    val dropOffTimeFormatted = Transformations.map(dropOffTime) { dropOffTime -> dropOffTime?.formatTime() }
    /**
     * Set to a string resource Int by onSearchButtonClicked when a check fails.
     */
    val errorMessage = MutableLiveData<Any?>(null)
    /**
     * Starts true to match DEFAULT_AGE of 26.
     */
    val ageOver25 = MutableLiveData(true)
    val debitFriendly = MutableLiveData(false)
    /**
     * Segment position treated as the "yes" answer for the age question.
     */
    private var yesPos = 0
    // current age EditText state (0 if the input isn't a number)
    val age = MutableLiveData(DEFAULT_AGE)
    val ageFormatted = Transformations.map(age) { age -> age?.toString() }

    // HotelQL stuff
    val hotelLocation = MutableLiveData<Location>()
    val hotelDates = MutableLiveData<Pair<Date?, Date?>>(null)

    // promo
    val promoDetails = MutableLiveData<PromoDetails?>()
    // home screen popup related ones
    val backDisabled = MutableLiveData(false)
    val showHomeScreenPopup = MutableLiveData<String>()

    val userCardInfo = MutableLiveData<CardInfo?>()

    // home screen scroll related
    val sawBravoPageOnCarlaCareFlow = MutableLiveData(false)
    val isViewPagerPositionChanged = MutableLiveData(false)

    // Carla Plus Details
    val carlaPlusStatus = MutableLiveData<CarlaPlusStatus?>()
    val carlaPlusInfo = MutableLiveData<CarlaPlusDetail?>()
    val carlaPlusPurchaseCompleteSuccessfully = MutableLiveData<Boolean?>()

    // notifications screen related
    val updatedNotifications = MutableLiveData(true)


    /**
     * Choosing position 0 gives ageOver25 true and age 26; any other position gives false and 0,
     * the same value afterTextChanged stores for input that isn't a number.
     */
    override fun onPositionChanged(position: Int) {
        ageOver25.value = position == yesPos
        age.value = if (position == yesPos) 26 else 0
    }

    /**
     * "30" gives 30, while "", "3a" or a value past Int range makes toInt throw, so 0 is stored;
     * ageOver25 is not changed here.
     */
    fun afterTextChanged(editable: Editable) {
        this.age.value = try { editable.toString().toInt() } catch (_: Exception) { 0 }
    }

    /**
     * Returns the string resource id of the first failing check, or null when the hotel search can
     * go ahead. Both dates are normalized with withTime(), but they are written back only when
     * both are present, so one missing date leaves the pair as it was.
     */
    fun onHotelSearchButtonClicked(): Int? {
        val start = hotelDates.value?.first?.run { withTime() }
        val end = hotelDates.value?.second?.run { withTime() }
        if (start != null && end != null) hotelDates.value = start to end
        return when {
            hotelLocation.value == null -> R.string.error_hotel_location
            // A missing pair, or a pair holding a null date, is reported as a missing date before
            // the equality check below.
            hotelDates.value?.first == null || hotelDates.value?.second == null -> R.string.error_hotel_date
            // Runs after normalization, so it catches two dates that withTime() turns into the
            // same instant.
            hotelDates.value?.first?.compareTo(hotelDates.value?.second)==0 -> R.string.error_hotel_dates_same
            else -> null
        }
    }

    /**
     * Merges each chosen time into its date before checking. That merged value is stored even when
     * a check then fails, so the dates keep the times from then on. Only the first failing check
     * in the when is reported; in NEAR_ME mode the two location checks are skipped.
     */
    fun onSearchButtonClicked(view: View) {
        pickupDate.value = pickupDate.value?.let { it.withTime(pickupTime.value) }
        dropOffDate.value = dropOffDate.value?.let { it.withTime(dropOffTime.value) }

        val errId = when {
            searchMode.value == SearchMode.LOCATION && pickupLocation.value == null -> R.string.error_pickup_location
            pickupDate.value == null -> R.string.error_pickup_date
            pickupTime.value == null -> R.string.error_pickup_time
            searchMode.value == SearchMode.LOCATION && dropOffLocation.value == null -> R.string.error_drop_off_location
            dropOffDate.value == null -> R.string.error_drop_off_date
            dropOffTime.value == null -> R.string.error_drop_off_time
            // Equal only when pickup and drop-off are the same instant once the times are merged.
            pickupDate.value?.compareTo(dropOffDate.value) == 0 -> R.string.drop_off_pickup_same_msg
            (pickupDate.value?.compareTo(dropOffDate.value) ?: 0) > 0 -> R.string.drop_off_after_msg
            // if pickup time is before current time
            pickupDate.value?.before(Date().withTime(0 to 0)) == true -> R.string.empty_string
            else -> null
        }
        // On any error, the search isn't started and errorMessage carries the resource id.
        if (errId != null) {
            errorMessage.value = errId
            return
        }
        // Only reached when every check passed.
        startSearch(view)
    }

    /**
     * Builds CSArgs from the current LiveData values. Any null required value makes the method
     * return without searching and without saving recent locations. An age of 0 is not null, so it
     * still passes. The view's context must be MainActivity for the cast to succeed.
     */
    private fun startSearch(view: View) {
        when (searchMode.value) {
            SearchMode.LOCATION -> {
                val args = CSArgs(
                    pickupLoc = pickupLocation.value ?: return,
                    pickupDate = pickupDate.value ?: return,
                    dropOffLoc = dropOffLocation.value ?: return,
                    dropOffDate = dropOffDate.value ?: return,
                    age = age.value ?: return,
                    debitFriendly = debitFriendly.value ?: return,
                    promoCode = promoDetails.value?.name
                )
                // Both locations were already checked for null while args was built, before they
                // are stored as recent pickup and drop-off entries.
                RecentLocationsRepository.shared(Prefs(view.context)).let {
                    it.addToRecentLocations(pickupLocation.value!!, LocationMode.Pickup)
                    it.addToRecentLocations(dropOffLocation.value!!, LocationMode.DropOff)
                }
                (view.context as MainActivity).initSearch(args)
            }
            // Near-me search takes no arguments from this model; a null or any other mode does
            // nothing.
            SearchMode.NEAR_ME -> (view.context as MainActivity).initNearMeSearch()
            else -> {}
        }
    }

    /**
     * Restores the last car search only when both location names are non-empty and both date-time
     * strings are exactly 12 characters; otherwise nothing changes.
     */
    private fun prepopulateCar(prefs: Prefs) {
        val args = prefs.searchArgs ?: return
        if (args.pickupLocationName.isNotEmpty()
            && args.dropOffLocationName.isNotEmpty()
            && args.pickupDateTime.length == 12
            && args.dropOffDateTime.length == 12) {

            // Locations, times, age and ageOver25 are set before the dates are parsed. If toDate
            // returns null, those values stay restored while the dates and searchMode keep their
            // earlier values.
            pickupLocation.value = Location(args, LocationMode.Pickup)
            dropOffLocation.value = Location(args, LocationMode.DropOff)
            pickupTime.value = args.pickupDateTime.substring(8, 10).toInt() to args.pickupDateTime.substring(10).toInt()
            dropOffTime.value = args.dropOffDateTime.substring(8, 10).toInt() to args.dropOffDateTime.substring(10).toInt()
            age.value = args.age
            // A stored age of 25 gives true here.
            ageOver25.value = args.age >= 25

            var pickupDate = toDate(args.pickupDateTime) ?: return
            var dropOffDate = toDate(args.dropOffDateTime) ?: return
            val now = Calendar.getInstance()
            // Stale dates are replaced. If the pickup is before today's midnight, or the drop-off
            // is before the pickup, the pickup becomes tomorrow and the drop-off three days from
            // now. For example, on the 10th that is the 11th and the 13th, both passed through
            // withTime(). The restored times are kept.
            if (pickupDate.before(now.time.withTime(0 to 0)) || dropOffDate.before(pickupDate))
            {
                now.add(Calendar.DAY_OF_YEAR, 1)
                pickupDate = now.time.withTime()
                now.add(Calendar.DAY_OF_YEAR, 2)
                dropOffDate = now.time.withTime()
            }
            this.pickupDate.value = pickupDate
            this.dropOffDate.value = dropOffDate
            this.searchMode.value = args.searchMode
        }
    }

    /**
     * Restores hotel location and dates only when both stored date-times parse; the dates are not
     * checked against today or against each other.
     */
    private fun prepopulateHotel(prefs: Prefs) {
        val params = prefs.hotelSearchParams ?: return
        val checkIn = toDate(params.checkInDateTime) ?: return
        val checkOut = toDate(params.checkOutDateTime) ?: return

        hotelDates.value = checkIn to checkOut
        hotelLocation.value = params.location
    }

    /**
     * Car state is restored first, then hotel state, inside one CarlaUtils.tryOrIgnore block. An
     * early return in prepopulateCar only leaves that method, so the hotel restore still runs.
     */
    fun prepopulate(prefs: Prefs) {
        CarlaUtils.tryOrIgnore {
            prepopulateCar(prefs)
            prepopulateHotel(prefs)
        }
    }

    /**
     * Does nothing while ApiClient.prefs is null. Otherwise it sends the stored
     * verifiedReservations and, on a response with a body, replaces the stored car and hotel ids
     * with those in the returned list. It also publishes that list's car reservations with
     * roadside assistance purchased. An empty returned list clears both stored id lists and
     * publishes an empty list.
     */
    fun retrieveRes(){
        val prefs = ApiClient.prefs
        if (prefs != null)
        {
            call = ApiClient.apiService.retrieveAllReservations(
                prefs.verifiedReservations
            )
            call?.enqueue(object : Callback<List<Reservation>> {
                override fun onResponse(
                    call: Call<List<Reservation>>,
                    response: Response<List<Reservation>>
                ) {
                    // Every HTTP response, error codes included, is wrapped as Success; Retrofit's
                    // body() is null for a non-2xx code, so nothing below runs then.
                    when(val result: Result<List<Reservation>> = Result.Success(call, response)){
                        is Result.Success -> {
                            val list: MutableList<Reservation.CarReservation> = mutableListOf()
                            result.response.body()?.let {
                                if (ApiClient.prefs != null){
                                    ApiClient.prefs?.let { prefs ->
                                        prefs.verifiedReservations =
                                            prefs.verifiedReservations.copy(
                                                carRentalIds = it.filterIsInstance<Reservation.CarReservation>()
                                                    .map { it.reservationId },
                                                hotelIds = it.filterIsInstance<Reservation.HotelReservation>()
                                                    .map { it.reservationId.toString() },
                                            )
                                    }
                                }
                                it.forEach {
                                    if (it is Reservation.CarReservation) {
                                        if (it.roadsideAssistancePurchased)
                                            list.add(it)
                                    }
                                }
                                // distinctBy keeps the first reservation for each id, so two
                                // entries with id "A" publish as one.
                                roadsidePurchasedResList.value = list.distinctBy {
                                    it.reservationId
                                }.toMutableList()
                            }
                        }
                        is Result.Failure -> {}
                    }
                }
                // Wrapped as Failure, so a network error leaves the stored ids and the published
                // list unchanged.
                override fun onFailure(call: Call<List<Reservation>>, t: Throwable) {
                    when(val result: Result<List<Reservation>> = Result.Failure(call, t)){
                        is Result.Success -> {
                            val list: MutableList<Reservation.CarReservation> = mutableListOf()
                            result.response.body()?.let {
                                if (ApiClient.prefs != null){
                                    ApiClient.prefs?.let { prefs ->
                                        prefs.verifiedReservations =
                                            prefs.verifiedReservations.copy(
                                                carRentalIds = it.filterIsInstance<Reservation.CarReservation>()
                                                    .map { it.reservationId },
                                                hotelIds = it.filterIsInstance<Reservation.HotelReservation>()
                                                    .map { it.reservationId.toString() },
                                            )
                                    }
                                }
                                it.forEach {
                                    if (it is Reservation.CarReservation) {
                                        if (it.roadsideAssistancePurchased)
                                            list.add(it)
                                    }
                                }
                                roadsidePurchasedResList.value = list.distinctBy {
                                    it.reservationId
                                }.toMutableList()
                            }
                        }
                        is Result.Failure -> {}
                    }
                }
            })
        }
    }

    /**
     * A 2xx response publishes its body. Any other code publishes null because body() is null,
     * which replaces an earlier result. A network failure leaves the value as it was.
     */
    fun getRoadsideAssistanceDetails(resId: String){
        ApiClient.apiService.getRoadsideAssistanceDetails(reservationId = resId).enqueue(object : Callback<RoadsideAssistanceResponseBody> {
            override fun onResponse(
                call: Call<RoadsideAssistanceResponseBody>,
                response: Response<RoadsideAssistanceResponseBody>
            ) {
                when(val result: Result<RoadsideAssistanceResponseBody> = Result.Success(call, response)){
                    is Result.Success -> {
                        roadsideAssistanceResponseBody.value = result.response.body()
                    }
                    is Result.Failure -> {}
                }
            }

            override fun onFailure(
                call: Call<RoadsideAssistanceResponseBody>,
                t: Throwable
            ) {
                when(val result: Result<RoadsideAssistanceResponseBody> = Result.Failure(call, t)){
                    is Result.Success -> {
                        roadsideAssistanceResponseBody.value = result.response.body()
                    }
                    is Result.Failure -> {}
                }
            }
        })
    }

    /**
     * Observers see null both for a non-2xx code, where body() is null, and for a network failure,
     * where the Failure branch sets null.
     */
    fun getUserCarlaCardInfo(emailParams: EmailParams){
        ApiClient.apiService.getCardInfo(emailParams).enqueue(object : Callback<CardInfo>{
            override fun onResponse(call: Call<CardInfo>, response: Response<CardInfo>) {
                when (val result: Result<CardInfo> = Result.Success(call, response)){
                    is Result.Success -> {
                        userCardInfo.value = result.response.body()
                    }
                    is Result.Failure -> {}
                }
            }

            override fun onFailure(call: Call<CardInfo>, t: Throwable) {
                when (val result: Result<CardInfo> = Result.Failure(call, t)){
                    is Result.Success -> {
                        userCardInfo.value = result.response.body()
                    }
                    is Result.Failure -> {
                        userCardInfo.value = null
                    }
                }
            }
        })
    }

    fun changeViewPagerPosition(isChanged: Boolean){
        isViewPagerPositionChanged.value = isChanged
    }

    /**
     * Reads the raw body and parses it with Gson. Code 200 fills carlaPlusInfo and clears
     * carlaPlusStatus. Code 400 parses the error body into CarlaPlusCases and publishes its
     * status. Other codes change neither value.
     */
    fun getCarlaPlusInfo(email: String){
        ApiClient.apiService.getCarlaPlusDetails(email).enqueue(object : Callback<ResponseBody>{
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                when (val result: Result<ResponseBody> = Result.Success(call, response)){
                    is Result.Success -> {
                        val gson = Gson()
                        when (result.response.code()){
                            200 -> {
                                // use closes the reader after reading. A missing body leaves
                                // carlaPlusInfo unchanged, but the status is still cleared.
                                val info = result.response.body()?.byteStream()?.bufferedReader().use { it?.readText() }
                                if (info != null){
                                    carlaPlusInfo.value = gson.fromJson(info, CarlaPlusDetail::class.java)
                                }
                                carlaPlusStatus.value = null
                            }
                            400 -> {
                                try {
                                    val info = result.response.errorBody()?.byteStream()?.bufferedReader().use { it?.readText() }
                                    // Gson returns null for a null string, so an empty error body
                                    // publishes nothing; parse errors are caught and also publish
                                    // nothing.
                                    val status = gson.fromJson(info, CarlaPlusCases::class.java)
                                    status?.let {
                                        carlaPlusStatus.value = status.status
                                    }
                                }catch (_: Exception){ }
                            }
                        }
                    }
                    is Result.Failure -> {
                        carlaPlusStatus.value = null
                    }
                }
            }

            // A network failure clears carlaPlusStatus and leaves carlaPlusInfo as it was.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                when (val result: Result<ResponseBody> = Result.Failure(call, t)){
                    is Result.Success -> {
                        val gson = Gson()
                        when (result.response.code()){
                            200 -> {
                                val info = result.response.body()?.byteStream()?.bufferedReader().use { it?.readText() }
                                if (info != null){
                                    carlaPlusInfo.value = gson.fromJson(info, CarlaPlusDetail::class.java)
                                }
                                carlaPlusStatus.value = null
                            }
                            400 -> {
                                try {
                                    val info = result.response.errorBody()?.byteStream()?.bufferedReader().use { it?.readText() }
                                    val status = gson.fromJson(info, CarlaPlusCases::class.java)
                                    status?.let {
                                        carlaPlusStatus.value = status.status
                                    }
                                }catch (_: Exception){ }
                            }
                        }
                    }
                    is Result.Failure -> {
                        carlaPlusStatus.value = null
                    }
                }
            }
        })
    }

    companion object {
        /**
         * Same value that onPositionChanged sets for the "yes" position, so the starting age and
         * ageOver25 true agree.
         */
        private const val DEFAULT_AGE = 26
    }
}
