package com.garrodex.carlaandroid.ui.confirmation

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.firebase.analytics.FirebaseAnalytics
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.ActivityConfirmationBinding
import com.garrodex.carlaandroid.events.EventSender
import com.garrodex.carlaandroid.models.ReservationResponse
import com.garrodex.carlaandroid.models.car.CarRentalProduct
import com.garrodex.carlaandroid.models.car.XO1Details
import com.garrodex.carlaandroid.ui.activities.BookingActivity
import com.garrodex.carlaandroid.utils.Prefs
import com.garrodex.carlaandroid.utils.ReviewManager

class ConfirmationActivity : AppCompatActivity(), ReviewManager {

  // Read from the launching intent only on first access, so it must not be touched before the
  // activity has an intent. BookingActivity and the upsell screens put it under "x01DetailsKey".
  private val xo1DetailsLazy: Lazy<XO1Details?> = lazy {
    intent.getSerializableExtra("x01DetailsKey") as? XO1Details
  }

  private val fromSavedListLazy: Lazy<Boolean> = lazy {
    intent.getBooleanExtra("completeReservationFromSavedList", false)
  }

  private val preferencesLazy: Lazy<Prefs> = lazy {
    Prefs(this)
  }

  private val analyticsLazy: Lazy<FirebaseAnalytics> = lazy {
    FirebaseAnalytics.getInstance(this)
  }

  override val fbAnalytics: FirebaseAnalytics get() = analyticsLazy.value

  override val carlaReviewPageName: String = "ConfirmationPage"

  private val searchIdLazy: Lazy<String> = lazy {
    // BookingActivity keeps the search id of the completed booking; it falls back to "-1" there,
    // so the analytics event always gets a string.
    BookingActivity.carSearchId
  }

  private val carProduct: CarRentalProduct? get() = xo1Details?.product

  /** The completeReservation answer, which BookingActivity keeps for this screen and its tabs. */
  val resResponse: ReservationResponse? get() = BookingActivity.resResponse

  val xo1Details: XO1Details? get() = xo1DetailsLazy.value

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

    binding.reservation = resResponse?.reservation

    // Any failure building or sending the completion event is swallowed so analytics can never
    // stop the confirmation screen from showing.
    try {
      EventSender.sendEvent(
        EventSender.EventType.RESERVATION_COMPLETED,
        preferencesLazy.value,
        searchIdLazy.value,
        carProduct?.productHash)
    } catch (exception: Exception) { }

    val bundle = Bundle()
    bundle.putBoolean("completeReservationFromSavedList", fromSavedListLazy.value)

    analyticsLazy.value.logEvent("PURCHASED", bundle)

    // Ask for an app rating after a short delay. The runnable fires after 3000 ms on the main
    // thread's Handler, even if the user has already left the screen.
    Handler(Looper.getMainLooper()).postDelayed({ review(this, this) }, 3000L)

    // The requirements tab comes first and the rental details second, in the order of the tab
    // titles.
    binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
      override fun getCount(): Int = 2

      override fun getItem(position: Int): Fragment =
        if (position == 0) ConfirmRequirementsFragment() else ConfirmRentalDetailsFragment()
    }
    binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
      override fun onPageSelected(position: Int) {
        tabStyle(position)
      }
    })
    binding.cardRequirements.setOnClickListener { binding.viewPager.setCurrentItem(0, true) }
    binding.cardRentalDetails.setOnClickListener { binding.viewPager.setCurrentItem(1, true) }
    tabStyle(0)

    binding.successNextButtonLayout.setOnClickListener { onBackPressed() }
  }

  private fun tabStyle(position: Int) {
    val (selected, other) = if (position == 0) binding.cardRequirements to binding.cardRentalDetails
    else binding.cardRentalDetails to binding.cardRequirements
    selected.setBackgroundResource(R.drawable.blue_header_background)
    other.setBackgroundResource(R.drawable.white_header_backgorund)
    selected.setTextColor(resources.getColor(R.color.white, null))
    other.setTextColor(resources.getColor(R.color.hintGrey, null))
  }
}
