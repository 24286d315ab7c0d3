/*
 * Shows the post-booking upsell flow. onCreate reads the booking details and the "successUpsell"
 * bundle from the launching intent, and passes them to CarlaUtils and SuccessUpsellViewModel. It
 * then picks the first screen in the successUpsellNavHost graph. The nav host can only be found
 * after setContentView, and setObservers has to run after navController is set, because it reads
 * the current destination.
 */
package com.garrodex.carlaandroid.ui.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.AncillaryQuotes
import com.garrodex.carlaandroid.models.car.XO1Details
import com.garrodex.carlaandroid.models.car.XO2Details
import com.garrodex.carlaandroid.utils.CarlaUtils

class SuccessUpsellActivity : AppCompatActivity() {

    private lateinit var navController: NavController
    private val successUpsellViewModel: SuccessUpsellViewModel by viewModels()
    /**
     * Starts as BookingActivity.x01Details when the activity object is built, and onCreate
     * replaces it with the intent extra.
     */
    var xo1Details: XO1Details? = BookingActivity.x01Details

    private val successUpsellUnpurchasedProducts: List<AncillaryQuotes>? by lazy {
        // Unchecked cast of the list stored under "successUpsellPurchasedProduct". It is null when
        // the bundle or the key is missing.
        intent.getBundleExtra("successUpsell")?.getSerializable("successUpsellPurchasedProduct") as List<AncillaryQuotes>?
    }

    private val xO2Details: XO2Details? by lazy {
        intent.getBundleExtra("successUpsell")?.getSerializable("xo2Details") as XO2Details?
    }

    private val xO1Details: XO1Details? by lazy {
        // Reads the same extra as onCreate, but the nullable cast gives null instead of throwing.
        intent.getSerializableExtra("x01DetailsKey") as XO1Details?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A hard cast, so a missing "x01DetailsKey" extra throws here.
        xo1Details = intent.getSerializableExtra("x01DetailsKey") as XO1Details
        // Also kept on CarlaUtils, where code outside this activity can read it.
        CarlaUtils.xo1Details = xo1Details
        setContentView(R.layout.activity_success_upsell)


        val successUpsellNavHost: NavHostFragment =
            supportFragmentManager.findFragmentById(R.id.successUpsellNavHost) as NavHostFragment
        navController = successUpsellNavHost.navController

        // Each ViewModel field is set only when its extra is present, so a missing extra leaves
        // that LiveData at its current value.
        successUpsellUnpurchasedProducts?.let {
            successUpsellViewModel.successUpsellUnpurchasedProducts.value = it
        }
        xO2Details?.let {
            successUpsellViewModel.xO2Details.value = it
        }
        xO1Details?.let {
            successUpsellViewModel.xO1Details.value = it
        }
        setObservers()
    }

    /**
     * Empty and does not call super, so the back button neither pops the nav graph nor finishes
     * the activity.
     */
    override fun onBackPressed() {

    }


    private fun setObservers() {
        // This method navigates and does not observe anything. In single-session mode, the
        // selected ancillaries choose the first screen. For [Insurance, RoadsideAssistance],
        // Insurance leads to the protection plan, and once the destination is no longer
        // successUpsellViewPager2, the roadside check does nothing. A null list leaves the user on
        // the view pager.
        if (CarlaUtils.isSingleSession) {
            CarlaUtils.selectedAncilleriesList?.forEach { it ->
                if (it.type == "Insurance") {
                    if (navController.currentDestination?.id == R.id.successUpsellViewPager2) {
                        navController.navigate(R.id.navigateToProtectionPlanFragment)
                    }
                }
                if (it.type == "RoadsideAssistance") {
                    if (navController.currentDestination?.id == R.id.successUpsellViewPager2) {
                        navController.navigate(R.id.navigeToRoadSideAssistance)
                    }
                }
            }
        } else {
            // Outside single-session mode, the next step is the protection plan, but only while
            // the graph is still on successUpsellViewPager2.
            if (navController.currentDestination?.id == R.id.successUpsellViewPager2) {
                navController.navigate(R.id.navigateToProtectionPlanFragment)
            }
        }
    }
}
