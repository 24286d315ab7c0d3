package com.garrodex.carlaandroid.afterbooking

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ExpandableListView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.garrodex.carlaandroid.AppHarness
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.afterbooking.AfterBookingScreens.EMAIL
import com.garrodex.carlaandroid.afterbooking.AfterBookingScreens.book
import com.garrodex.carlaandroid.afterbooking.AfterBookingScreens.booked
import com.garrodex.carlaandroid.afterbooking.AfterBookingScreens.rows
import com.garrodex.carlaandroid.afterbooking.AfterBookingScreens.upsellPage
import com.garrodex.carlaandroid.afterbooking.AfterBookingScreens.upsellRequests
import com.garrodex.carlaandroid.reservations.ReservationsScreens
import com.garrodex.carlaandroid.stubs.AfterBookingRoutes
import com.garrodex.carlaandroid.ui.activities.SuccessUpsellActivity
import com.garrodex.carlaandroid.ui.ancillary_product.ProtectionPlanUpsellFragment
import com.garrodex.carlaandroid.ui.ancillary_product.RoadsideAssistanceUpsellFragment
import com.garrodex.carlaandroid.ui.confirmation.ConfirmRentalDetailsFragment
import com.garrodex.carlaandroid.ui.confirmation.ConfirmRequirementsFragment
import com.garrodex.carlaandroid.ui.confirmation.ConfirmationActivity
import com.garrodex.carlaandroid.ui.confirmation.UploadDriverLicence
import com.garrodex.carlaandroid.ui.home.MainActivity
import com.garrodex.carlaandroid.utils.Prefs
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** After a booking made from the app's start: the upsell pages, the confirmation, the survey, the licence upload. */
@RunWith(RobolectricTestRunner::class)
class AfterBookingTest {
    @Before
    fun setUp() = AppHarness.prepare()

    /**
     * single() fails unless exactly one fragment of the type is attached.
     */
    private fun ConfirmationActivity.page(type: Class<*>): View =
        supportFragmentManager.fragments.single { type.isInstance(it) }.requireView()

    @Test
    fun theUpsellPagesOfferProtectionAndRoadsideAndRecordThePurchase() {
        // nothing extra was bought at checkout, so both are offered, one page each
        val success = book() as SuccessUpsellActivity
        // The cast fails unless the success screen opens on the protection page.
        val protection = upsellPage(success) as ProtectionPlanUpsellFragment
        // three days at GBP 9.50, with the plan's three lines
        assertTrue(AppHarness.texts(protection.requireView()).containsAll(listOf("Full protection", "GBP 28.50",
            "No excess to pay if the car is damaged or stolen", "Covers glass, tyres, roof and undercarriage")))
        AppHarness.tap(protection.requireView().findViewById<View>(R.id.protectionPlanCheckbox))
        AppHarness.tap(protection.requireView().findViewById<View>(R.id.protectionPlanUpsellOkButton))
        // The step lets the tapped OK move the screen on to the next page.
        AppHarness.step()

        val roadside = upsellPage(success) as RoadsideAssistanceUpsellFragment
        assertTrue(AppHarness.texts(roadside.requireView()).containsAll(listOf("Roadside assistance", "GBP 10.50")))
        // left unticked: declined
        AppHarness.tap(roadside.requireView().findViewById<View>(R.id.roadAssistanceUpsellOkButton))
        val confirmation = AppHarness.waitFor(ConfirmationActivity::class.java)

        AppHarness.waitUntil("the purchase") { booked.get("insuranceSelected").asBoolean }
        assertEquals(listOf("Full protection"), booked.getAsJsonArray("ancillariesPurchased").map { it.asString })
        assertFalse(booked.get("roadsideAssistancePurchased").asBoolean)
        // Only the ticked protection sent an upsell request; the roadside page was left unticked
        // and sent none.
        assertEquals(1, upsellRequests().size)

        // the upsell pages are gone from under the confirmation: its bar reaches my reservations
        AppHarness.tap(confirmation.findViewById<View>(R.id.successNextButtonLayout))
        // ReservationsScreens works on `main`, so it is set before its waits.
        ReservationsScreens.main = AppHarness.waitFor(MainActivity::class.java)
        ReservationsScreens.waitForPage(R.id.navReservations)
        // this path stores no reservation id on the device: the email is verified first
        ReservationsScreens.verifyAndWaitForList(EMAIL)
        assertEquals(listOf("Vauxhall Corsa or similar"), ReservationsScreens.listedCars())
    }

    @Test
    fun theConfirmationShowsTheRentalDetailsAndTheDocumentsToBring() {
        val analytics = FirebaseAnalytics.getInstance(AppHarness.context)
        // Counted before booking, so only events logged afterwards are searched below.
        val eventsBefore = analytics.loggedEvents.size
        // with both protections bought there is nothing left to offer: the confirmation follows
        val confirmation = book("Full protection", "Roadside assistance") as ConfirmationActivity

        // the supplier takes credit cards only
        val requirements = confirmation.page(ConfirmRequirementsFragment::class.java)
        assertEquals(listOf("Credit card in the main driver's name", "Driving licence", "Passport or national ID card"),
            AppHarness.texts(requirements.findViewById<ExpandableListView>(R.id.creditDocumentsList)))
        // No debit-card documents are listed, matching a supplier that takes credit cards only.
        assertEquals(0, requirements.findViewById<ExpandableListView>(R.id.debitDocumentsList).expandableListAdapter.groupCount)

        AppHarness.tap(confirmation.findViewById<View>(R.id.cardRentalDetails))
        AppHarness.step()
        // Tapping the rental-details card moves the pager to its second page.
        assertEquals(1, confirmation.findViewById<ViewPager>(R.id.viewPager).currentItem)
        val details = AppHarness.texts(confirmation.page(ConfirmRentalDetailsFragment::class.java))
        assertTrue(details.toString(), details.containsAll(listOf(booked.get("confirmationNo").asString, "Vauxhall Corsa or similar",
            "Terminal 5, car rental centre", EMAIL)))

        // a few seconds later the in-app review starts
        AppHarness.step(3500)
        // Only events logged since the count above are searched, for the review launch on the
        // confirmation page.
        assertTrue(analytics.loggedEvents.drop(eventsBefore).any {
            it.first == "CarlaReviewLauncherSuccess" && it.second?.getString("CarlaReviewPageName") == "ConfirmationPage"
        })

        // the supplier's important information opens in a popup
        AppHarness.tap(confirmation.page(ConfirmRentalDetailsFragment::class.java).findViewById<View>(R.id.importantInfoButton))
        AppHarness.step()
        // The popup is the latest dialog, and its texts are read from its own window.
        assertTrue("Fuel policy" in AppHarness.texts(ShadowDialog.getLatestDialog().window!!.decorView))
        AppHarness.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.importantInfoCloseButton))

        // the bottom bar leaves for my reservations, with the side menu shut
        AppHarness.tap(confirmation.findViewById<View>(R.id.successNextButtonLayout))
        ReservationsScreens.main = AppHarness.waitFor(MainActivity::class.java)
        ReservationsScreens.waitForPage(R.id.navReservations)
        AppHarness.step(500)
        assertEquals(listOf("Vauxhall Corsa or similar"), ReservationsScreens.listedCars())
        // START is the side menu's edge; the drawer must be shut after arriving on reservations.
        assertFalse(ReservationsScreens.main.findViewById<DrawerLayout>(R.id.drawerLayout).isDrawerVisible(GravityCompat.START))
    }

    /** The survey question the confirmation shows, once it shows [title]. */
    private fun surveyShowing(title: String): AlertDialog {
        // among all shown dialogs: an earlier test's delayed notification prompt may open on top
        fun question() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
            .lastOrNull { it.isShowing && title in AppHarness.texts(it.window!!.decorView) }
        // The question is looked for again after the wait, since the dialog on top can change
        // between steps.
        AppHarness.waitUntil("the question $title") { question() != null }
        return question()!!
    }

    private fun AlertDialog.answer(choice: String) {
        // Taken before the tap, so the wait below needs a new request and not one left from an
        // earlier answer.
        val answered = AppHarness.backend.requestsTo("/s/answerQuestion").size
        // The radio button is tapped in the first row that shows the choice; first throws if none
        // does.
        AppHarness.tap(rows(findViewById<RecyclerView>(R.id.SurveyRecyclerView)!!).first { choice in AppHarness.texts(it) }
            .findViewById<View>(R.id.howDidYouHearAboutUsSelectableRadioButton))
        AppHarness.tap(findViewById<View>(R.id.submitButton)!!)
        AppHarness.waitUntil("the answer $choice sent") { AppHarness.backend.requestsTo("/s/answerQuestion").size > answered }
    }

    @Test
    fun aSurveyAnswerGetsTheQuestionItLeadsTo() {
        // Set after prepare, which empties the config, and before booking, so the fetch picks it
        // up.
        AppHarness.remoteConfig("shouldShowHearAboutUs" to true)
        shadowOf(AppHarness.context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        book("Full protection", "Roadside assistance")

        val first = surveyShowing("How did you hear about us?")
        assertTrue(AppHarness.texts(first.window!!.decorView).containsAll(listOf("Search engine", "A friend told me", "Social media")))
        first.answer("A friend told me")
        // the friend's answer leads to the referral question, and that one to the last
        surveyShowing("Did your friend share a referral code?").answer("No")
        surveyShowing("How easy was booking?").answer("Easy")
        // The device records that the survey was answered only after the last answer.
        AppHarness.waitUntil("the survey's end") { Prefs(AppHarness.context).getDidAnswerSurvey() }
        assertEquals(listOf("q.hear" to "c.friend", "q.friend" to "c.code.no", "q.ease" to "c.easy"),
            AfterBookingRoutes.answers().map { it.get("questionId").asString to it.getAsJsonObject("answer").getAsJsonObject("choice").get("id").asString })
    }

    @Test
    fun aDriverLicenceSentForSkipTheLineIsStored() {
        // Buying Skip the line shows the licence-upload card; buying both protections leads
        // straight to the confirmation.
        val confirmation = book("Skip the line", "Full protection", "Roadside assistance") as ConfirmationActivity
        val card = confirmation.page(ConfirmRequirementsFragment::class.java).findViewById<View>(R.id.uploadDriverLicenceLayout)
        assertTrue(card.isShown)
        AppHarness.tap(card)
        AppHarness.step()
        val upload = confirmation.supportFragmentManager.fragments.filterIsInstance<UploadDriverLicence>().single().requireView()

        shadowOf(AppHarness.context as Application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        AppHarness.tap(upload.findViewById<View>(R.id.browseFilesButton))
        // The picker is read straight from the shadow, so the harness never starts it; its answer
        // is handed back by hand below.
        val picker = shadowOf(confirmation).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        val bytes = "%PDF-1.4\n(a scanned licence)\n%%EOF\n".toByteArray()
        val file = File(AppHarness.context.cacheDir, "licence.pdf").apply { writeBytes(bytes) }
        // The file URI stands for the picked document, and the upload page shows its name.
        shadowOf(confirmation).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        AppHarness.step()
        assertTrue("licence.pdf" in AppHarness.texts(upload))

        AppHarness.tap(upload.findViewById<View>(R.id.uploadButton))
        val id = booked.get("reservationId").asString
        AppHarness.waitUntil("the stored licence") { AfterBookingRoutes.documentsOf(id).isNotEmpty() }
        val stored = AfterBookingRoutes.documentsOf(id).single()
        // The stored name and MIME type come from the picked file, which the test named
        // licence.pdf.
        assertEquals("licence.pdf" to "application/pdf", stored.name to stored.mime)
        assertArrayEquals(bytes, stored.bytes)
        // The upload page closes itself once the document is stored.
        AppHarness.waitUntil("the dialog closed") { confirmation.supportFragmentManager.fragments.none { it is UploadDriverLicence } }
    }
}
