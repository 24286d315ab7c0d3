/*
 * Backs the home screen by keeping the selected app mode, the user's credit content loaded from
 * the API and the keyboard state in LiveData for the view to observe. The listener it builds links
 * two view pagers, so scrolling the first moves the second, and settling on a page sets the app
 * mode. It also supplies the carousel images by position.
 */
package com.garrodex.carlaandroid.ui.home

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.viewpager.widget.ViewPager
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.AppMode
import com.garrodex.carlaandroid.models.user_credit.CreditEmails
import com.garrodex.carlaandroid.models.user_credit.UserCreditContent
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.Result
import com.garrodex.carlaandroid.utils.FRC
import com.synnapps.carouselview.ImageListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeViewModel : ViewModel(), ImageListener {

    val appMode = MutableLiveData<AppMode?>(null)
    val userCreditContent = MutableLiveData<UserCreditContent>()

    /**
     * Chosen once when the view model is created; both sets hold two images, indexed 0 and 1 by
     * setImageForPosition.
     */
    val images = if (FRC.shouldShowCreditsOnHomeScreen) {
        arrayOf(
            R.drawable.home_screen_background_image_car_cta,
            R.drawable.home_screen_background_image_hotel_cta
        )
    } else {
        arrayOf(R.drawable.home_page_banner_image, R.drawable.hotel_main_screen)
    }

    val keyboardIsOpen = MutableLiveData(false)

    fun retrieveUserCreditContent(
        emails: List<String>
    ) {
        ApiClient.apiService.retrieveUserCreditContent(CreditEmails(emails)).enqueue(
            object : Callback<UserCreditContent> {
                override fun onResponse(
                    call: Call<UserCreditContent>,
                    response: Response<UserCreditContent>
                ) {
                    // Retrofit calls onResponse for any HTTP reply, error statuses included, and
                    // on Android it delivers the call on the main thread, which setting value
                    // requires.
                    userCreditContent.value =
                        Result.Success(call, response).response.body()
                }

                override fun onFailure(call: Call<UserCreditContent>, error: Throwable) {
                    val result: Result<UserCreditContent> = Result.Failure(call, error)
                    userCreditContent.value =
                        if (result is Result.Success) result.response.body() else null
                }
            }
        )
    }

    fun onNavigationClicked(view: View) {
        (view.context as MainActivity).openDrawer()
    }

    fun onTabClicked(appMode: AppMode) {
        // Setting a LiveData value notifies observers even when the new value is equal to the old
        // one, so this check keeps a repeated tab tap from triggering them again.
        if(appMode != this.appMode.value)
            this.appMode.value = appMode
    }

    override fun setImageForPosition(position: Int, imageView: ImageView) {
        imageView.setImageResource(images[position])
    }

    // Keeps the second pager in step with the first one while it is being scrolled
    fun onPageChangeListener(pagerOne: ViewPager, pagerTwo: ViewPager) =
        object : ViewPager.OnPageChangeListener {
            private var scrollState = 0

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Offsets are mirrored only during a drag or settle; the horizontal scroll is
                // copied from pagerOne, while pagerTwo keeps its own vertical offset.
                if (scrollState == ViewPager.SCROLL_STATE_IDLE) return
                pagerTwo.scrollTo(pagerOne.scrollX, pagerTwo.scrollY)
            }

            override fun onPageSelected(position: Int) {
                // Positions other than 0 and 1 leave the app mode as it was.
                when (position) {
                    0 -> appMode.value = AppMode.CAR
                    1 -> {
                        appMode.value = AppMode.HOTEL
                        Firebase.analytics.logEvent("TappedHotelScreen", null)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                scrollState = state
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // Once pagerOne stops, pagerTwo jumps to the same page without animation, so
                    // it ends on the right item after the pixel-level scrollTo calls.
                    pagerTwo.setCurrentItem(pagerOne.currentItem, false)
                }
            }
        }
}
