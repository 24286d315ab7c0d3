package com.garrodex.carlaandroid.ui.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.analytics.AnalyticsEvent
import com.garrodex.carlaandroid.databinding.ActivityConfirmationBinding
import com.garrodex.carlaandroid.models.CarRentalProduct
import com.garrodex.carlaandroid.models.DocumentType
import com.garrodex.carlaandroid.models.Event
import com.garrodex.carlaandroid.models.ReservationResponse
import com.garrodex.carlaandroid.models.XO2Details
import com.garrodex.carlaandroid.network.Analytics
import com.garrodex.carlaandroid.network.AnalyticsCallback
import com.garrodex.carlaandroid.utils.Preferences
import kotlinx.android.synthetic.main.activity_confirmation.*

class ConfirmationActivity : AppCompatActivity() {

  // Read from the launching intent only on first access, so it must not be touched before the
  // activity has an intent; a missing or wrong-typed extra throws a ClassCastException here.
  private val carProductLazy: Lazy<CarRentalProduct> = lazy {
    intent.getSerializableExtra("carBundle") as CarRentalProduct
  }

  private val xo2DetailsLazy: Lazy<XO2Details> = lazy {
    intent.getSerializableExtra("xo2Details") as XO2Details
  }

  private val reservationResponseLazy: Lazy<ReservationResponse> = lazy {
    intent.getSerializableExtra("reservationResponse") as ReservationResponse
  }

  private val preferencesLazy: Lazy<Preferences> = lazy {
    Preferences(this)
  }

  private val analyticsLazy: Lazy<FirebaseAnalytics> = lazy {
    FirebaseAnalytics.getInstance(this)
  }

  private val searchIdLazy: Lazy<String> = lazy {
    // A missing search id falls back to "-1" rather than null, so the analytics event always gets
    // a string.
    intent.getStringExtra("searchId") ?: "-1"
  }

  private val carProduct get() = carProductLazy.value

  private val reservationResponse get() = reservationResponseLazy.value

  private lateinit var binding: ActivityConfirmationBinding

  override fun onBackPressed() {

    // Each broadcast names an action that other screens can listen for, so the earlier booking
    // screens close and the reservations screen opens when leaving confirmation.
    val destroyPaymentActivity = Intent("destroyPayment")

    val destroyReservationActivity = Intent("destroyReservations")

    val destroyTinderActivity = Intent("destroyTinderCard")

    val destroyMapActivity = Intent("destroyMap")

    val openActivity = Intent("openReservations")

    // All broadcasts go out before super.onBackPressed(), which finishes this activity, so they
    // are sent while it is still alive.
    sendBroadcast(destroyPaymentActivity)
    sendBroadcast(destroyReservationActivity)
    sendBroadcast(destroyTinderActivity)
    sendBroadcast(destroyMapActivity)
    sendBroadcast(openActivity)

    super.onBackPressed()

    finish()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = DataBindingUtil.setContentView(this, R.layout.activity_confirmation)

    // Reading reservationResponse here forces the lazy cast, so a missing "reservationResponse"
    // extra fails at startup, not later.
    binding.reservation = reservationResponse.reservation

    with(binding.reservationCard) {
      stationPair = xo2DetailsLazy.value.xo1Details.product.stationPair
    }

    // Any failure building or sending the completion event is swallowed so analytics can never
    // stop the confirmation screen from showing.
    try {
      val reservationEvent = Event(
        eventName = AnalyticsEvent.RESERVATION_COMPLETED.eventName,
        preferences = preferencesLazy.value,
        searchId = searchIdLazy.value,
        productHash = carProduct.productHash)
      Analytics.instance.send(reservationEvent).subscribe(AnalyticsCallback())
    } catch (exception: Exception) { }

    val bundle = Bundle()

    analyticsLazy.value.logEvent("PURCHASED", bundle)

    val isAppRated = preferencesLazy.value.preferences.getBoolean("isAppRated", false)

    // Ask for an app rating after a short delay unless the app was already rated
    if (!isAppRated) {
      // The runnable fires after 3000 ms on the main thread's Handler, even if the user has
      // already left the screen.
      Handler().postDelayed(RateAppRunnable(this), 3000L)
    }

    // A reservation that has just been made is shown without a cancel action on this screen.
    binding.reservationCard.cancelReservationButton.visibility = View.GONE

    // The info button stays hidden when importantInfo is null or empty.
    if (!carProduct.extras.importantInfo.isNullOrEmpty()) {
      binding.reservationCard.importantInfoButton.visibility = View.VISIBLE
      binding.reservationCard.importantInfoButton.setOnClickListener(ImportantInfoClickListener(this))
    }

    binding.backButton.setOnClickListener { onBackPressed() }

    reservationResponse.reservation?.let { reservation ->

      reservation.paymentCardRequirements?.creditCard?.let { requirements ->

        if (requirements.isNotEmpty()) {
          // The card is only made visible for a non-empty list; an empty list leaves it in its
          // layout-default state.
          creditDocumentsCard.visibility = View.VISIBLE
        }

        requirements.forEach { documentItem ->
          val view = layoutInflater.inflate(R.layout.document_layout, null)
          with(view) {
            findViewById<TextView>(R.id.documentItem).text = documentItem.name
            // The icon goes at the start edge, so it sits on the right in right-to-left layouts.
            findViewById<TextView>(R.id.documentItem).setCompoundDrawablesRelativeWithIntrinsicBounds(DocumentType.resourceId(documentItem.type), 0, 0, 0)
          }

          creditDocumentsList.addView(view)
        }
      }
    }

    reservationResponse.reservation?.let { reservation ->

      reservation.paymentCardRequirements?.debitCard?.let { requirements ->

        if (requirements.isNotEmpty()) {
          debitDocumentsCard.visibility = View.VISIBLE
        }

        requirements.forEach { documentItem ->
          val view = layoutInflater.inflate(R.layout.document_layout, null)
          with(view) {
            findViewById<TextView>(R.id.documentItem).text = documentItem.name
            findViewById<TextView>(R.id.documentItem).setCompoundDrawablesRelativeWithIntrinsicBounds(DocumentType.resourceId(documentItem.type), 0, 0, 0)
          }

          debitDocumentsList.addView(view)
        }
      }
    }

    binding.documentsButton.setOnClickListener(ShowDocumentsClickListener(this))
  }
}
