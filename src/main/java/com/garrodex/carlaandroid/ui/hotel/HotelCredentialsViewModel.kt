/*
 * Holds the guest's contact details for a hotel booking and sends the user on to payment. The name
 * and email LiveData fields can be filled from a Google or Facebook profile, and each of those
 * paths also saves credentials to Prefs. The next button saves the credentials and sends them to
 * the server as HotelXO1Details. It then passes that object, together with the search and car
 * data, to the payment destination. credentialsValidity must be assigned before any of these run.
 */
package com.garrodex.carlaandroid.ui.hotel

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.Navigation
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.UserDetails
import com.garrodex.carlaandroid.models.car.CarRentalProduct
import com.garrodex.carlaandroid.models.hotel.HotelDetails
import com.garrodex.carlaandroid.models.hotel.HotelProduct
import com.garrodex.carlaandroid.models.hotel.HotelSearchParams
import com.garrodex.carlaandroid.models.hotel.HotelSearchWithCarsParams
import com.garrodex.carlaandroid.models.hotel.HotelXO1Details
import com.garrodex.carlaandroid.models.hotel.SelectedCarId
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.EmptyCallback
import com.garrodex.carlaandroid.ui.hotel.adapters.CredentialsValidity
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.Prefs
import com.garrodex.carlaandroid.utils.keyboard.KeyboardUtils

class HotelCredentialsViewModel(
  val hotelSearchParams: HotelSearchParams,
  val hotelProduct: HotelProduct,
  val hotelDetails: HotelDetails,
  val searchId: Long,
  val carRentalProduct: CarRentalProduct?,
  val carSearchParams: HotelSearchWithCarsParams?,
  private val selectedCarParam: SelectedCarId?
  ) : ViewModel() {

  /**
   * Reading this before it is assigned throws UninitializedPropertyAccessException.
   */
  lateinit var credentialsValidity: CredentialsValidity

  val firstName = MutableLiveData<String>()
  val lastName = MutableLiveData<String>()
  val email = MutableLiveData<String>()
  val phoneNumber = MutableLiveData<String>()

  fun onNextButtonClicked(view: View) {
    // Return early if any field is invalid
    if (!credentialsValidity.isFieldsValid()) return

    // On this path, storing happens only after validation passes.
    val userDetails = storeUserCredentials(Prefs(view.context))

    // Save hotel details to XO1 and then move to the next screen
    val hotelXO1Details =
      HotelXO1Details(hotelProduct, userDetails, searchId, carRentalProductId = selectedCarParam?.selectedCarId)
    // The request is enqueued, not awaited, so navigation below goes ahead without waiting for the
    // server's answer.
    ApiClient.apiService.sendHotelDetails(hotelXO1Details).enqueue(EmptyCallback())

    // The keys mirror HotelCredentialsFragmentDirections.getArguments. productId here comes from
    // hotelDetails, not from hotelProduct.
    val hotelPaymentFragmentArgs = bundleOf(
      "hotelXO1Details" to hotelXO1Details,
      "hotelSearchParams" to hotelSearchParams,
      "productId" to hotelDetails.productId,
      "carRentalProduct" to carRentalProduct,
      "carSearchParams" to carSearchParams,
      "selectedCarId" to selectedCarParam,
      "hotelProduct" to hotelProduct
    )
    Navigation.findNavController(view).navigate(R.id.toHotelPayment, hotelPaymentFragmentArgs)
  }

  /**
   * Takes the credentials from credentialsValidity rather than from this class's LiveData fields.
   * It saves them as the current user and adds the email to the verified reservation emails with
   * +.
   */
  internal fun storeUserCredentials(prefs: Prefs): UserDetails {
    val userCredentials = credentialsValidity.getUserCredentials()
    prefs.userDetails = userCredentials
    prefs.verifiedReservations = prefs.verifiedReservations.copy(
      emails = prefs.verifiedReservations.emails + userCredentials.email
    )
    return userCredentials
  }

  fun getCredentials(account: GoogleSignInAccount, prefs: Prefs) {
    // The literal text "null" is mapped to an empty string, so a given name of "null" shows as "".
    // Any other value, including a real null, is copied unchanged.
    firstName.value = if (account.givenName == "null") "" else account.givenName
    lastName.value = if (account.familyName == "null") "" else account.familyName
    email.value = if (account.email == "null") "" else account.email

    storeUserCredentials(prefs)
  }

  fun loadUserProfileFacebook(accessToken: AccessToken, prefs: Prefs) {
    val request = GraphRequest.newMeRequest(accessToken) { user, _ ->
      CarlaUtils.tryOrIgnore {
        firstName.value = user?.optString("first_name", "")
        lastName.value = user?.optString("last_name", "")
        email.value = user?.optString("email", "")

        storeUserCredentials(prefs)
      }
    }
    val parameters = Bundle()
    // Only these three fields are requested, matching the keys read by optString above. A missing
    // key yields the "" default.
    parameters.putString("fields", "first_name, last_name, email")
    request.parameters = parameters
    request.executeAsync()
  }

  fun onBackPressed(view: View) {
    // The view's context must be an Activity, or the cast throws ClassCastException. The keyboard
    // is hidden before the back press is handled.
    KeyboardUtils.hideKeyboard(view.context as Activity)
    (view.context as Activity).onBackPressed()
  }

}
