/*
 * Walks the pick-up guide that a reservation card opens. It covers two introduction pages, a
 * licence question, and a documents page whose note and scan reach the backend. After that come
 * notes that depend on the licence answer, and a summary reopened from the same card. The setup
 * marks reservation 70001 as booked on this device, and that reservation is what makes the card
 * show. The later part adds a second document through the summary's edit path, then opens the
 * first document and deletes it. After each change it checks both the listed rows and the
 * documents PostCancelRoutes keeps for the account.
 */
package com.garrodex.carlaandroid.postcancel

import android.view.View
import android.widget.EditText
import com.garrodex.carlaandroid.AppHarness
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.VerifiedReservations
import com.garrodex.carlaandroid.postcancel.PostCancelScreens.click
import com.garrodex.carlaandroid.postcancel.PostCancelScreens.nav
import com.garrodex.carlaandroid.postcancel.PostCancelScreens.rows
import com.garrodex.carlaandroid.postcancel.PostCancelScreens.view
import com.garrodex.carlaandroid.postcancel.PostCancelScreens.waitForPage
import com.garrodex.carlaandroid.stubs.PostCancelRoutes
import com.garrodex.carlaandroid.ui.carla_care.SecondStepFragment
import com.garrodex.carlaandroid.ui.home.MainActivity
import com.garrodex.carlaandroid.utils.Prefs
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PickupGuideTest {
    private val backend get() = AppHarness.backend

    @Before
    fun setUp() {
        AppHarness.prepare()
        // the reservation booked on this device, kept as the app keeps it after booking: pick-up in 12 days
        Prefs(AppHarness.context).verifiedReservations = VerifiedReservations(carRentalIds = listOf("70001"))
    }

    @Test
    fun theGuideStepsThroughItsPagesAndItsDocumentsAreAddedListedAndDeleted() {
        AppHarness.launch()
        PostCancelScreens.main = AppHarness.waitFor(MainActivity::class.java)
        AppHarness.openSideMenu(PostCancelScreens.main, R.id.navReservations)
        waitForPage(R.id.navReservations)
        AppHarness.waitUntil("the pick-up guide card") { view<View>(R.id.pickUpAssistance).visibility == View.VISIBLE }
        // its pick-up line keeps "Pick Up", the day and the hour apart
        val line = listOf(R.id.pickup_text, R.id.dateText, R.id.timeText).map { view<View>(it) }
        // zipWithNext pairs the label with the date and the date with the time, and each later
        // view must start to the right of where the earlier one ends, so none of the three
        // overlap.
        assertTrue(line.zipWithNext().all { (a, b) -> b.left > a.right })
        click(R.id.pickUpAssistanceLayout)

        // the two introduction pages, then the guide itself
        waitForPage(R.id.navCarlaCarePager)
        // The pager's child fragments are the pages; exactly one means the first page is in place.
        AppHarness.waitUntil("the first page") { PostCancelScreens.page.childFragmentManager.fragments.size == 1 }
        click(PostCancelScreens.page.childFragmentManager.fragments.single().requireView().findViewById<View>(R.id.nextPageButton)!!)
        // The second page is found by type and resumed state, since the first may still be
        // attached. The next tap then goes to the last fragment added.
        AppHarness.waitUntil("the second page") { PostCancelScreens.page.childFragmentManager.fragments.any { it is SecondStepFragment && it.isResumed } }
        click(PostCancelScreens.page.childFragmentManager.fragments.last().requireView().findViewById<View>(R.id.nextPageButton)!!)
        waitForPage(R.id.navPostCancel)
        assertTrue("Which driving licence will you bring?" in AppHarness.texts())
        // The case number comes from the response to the one /s/startCarlaCare request; single()
        // fails if the guide started more than once or not at all.
        val case = backend.answerOf(backend.requestsTo("/s/startCarlaCare").single()).asJsonObject.get("caseNumber").asLong
        click(rows(R.id.optionsList)[1].findViewById<View>(R.id.choiceLayout)!!)

        // the documents page: a note on the licence and a scan of it
        waitForPage(R.id.navDocumentUpload)
        assertTrue("Keep your documents at hand" in AppHarness.texts())
        rows(R.id.optionsList)[0].findViewById<EditText>(R.id.checkboxText)!!.setText("D1234567")
        PostCancelScreens.allowStorage()
        // pdf(3_000) gives 3_016 bytes once the 9-byte header and the 7-byte trailer are added.
        val licence = PostCancelScreens.pdf(3_000)
        PostCancelScreens.pickFile(PostCancelScreens.deviceFile("licence.pdf", licence))
        click(R.id.boundView12)
        waitForPage(R.id.navInfoBagFragment)
        assertArrayEquals(licence, PostCancelRoutes.case(case)!!.files.single().bytes)
        // Reads the JSON of the last /s/getCarlaCareContent request, which carries the documents
        // page's answer.
        val documentsAnswer = backend.json(backend.requestsTo("/s/getCarlaCareContent").last())
        assertEquals("D1234567", documentsAnswer.getAsJsonObject("value").getAsJsonObject("checkBoxValues").get("Driving licence").asString)
        // the notes: where to pick up, and the permit because of the licence chosen
        val notes = AppHarness.texts()
        // The whole text list is the failure message, so a missing note shows what was on screen
        // instead.
        assertTrue(notes.toString(), "Pick up at: Terminal 5, car rental centre" in notes)
        assertTrue("Bring your International Driving Permit with your licence" in notes)
        click(R.id.infoBagNextButtonLayout)

        // the summary, from the reservations card, keeps the notes and the documents
        waitForPage(R.id.navReservations)
        click(R.id.pickUpAssistanceLayout)
        waitForPage(R.id.pickupGuideSummery)
        assertTrue("Bring your International Driving Permit with your licence" in AppHarness.texts())
        click(R.id.editDocumentButton)
        waitForPage(R.id.navDocumentUpload)
        // The summary's edit path must reload the licence uploaded earlier before a second file is
        // added.
        AppHarness.waitUntil("the kept documents") { rows(R.id.uploadedFileList).size == 1 }
        PostCancelScreens.pickFile(PostCancelScreens.deviceFile("passport.pdf", PostCancelScreens.pdf(5_000)))
        click(R.id.boundView12)
        AppHarness.waitUntil("two kept documents") { rows(R.id.uploadedFileList).size == 2 }
        // The documents kept for the account are listed in upload order.
        assertEquals(listOf("licence.pdf", "passport.pdf"), PostCancelRoutes.documentsOf("ada@example.com").map { it.name })
        // Each kept document is listed with its own label, one for each of the two.
        assertTrue(listOf("PDF-01", "PDF-02").all { it in AppHarness.texts() })

        // a document opened and deleted
        click(rows(R.id.uploadedFileList)[0].findViewById<View>(R.id.CardViewLayout)!!)
        waitForPage(R.id.carlaWebViewFragment)
        // The delete control is tapped twice before the upload page comes back.
        click(R.id.deleteImage)
        click(R.id.deleteImage)
        waitForPage(R.id.navDocumentUpload)
        AppHarness.waitUntil("one kept document") { rows(R.id.uploadedFileList).size == 1 }
        assertEquals(listOf("passport.pdf"), PostCancelRoutes.documentsOf("ada@example.com").map { it.name })
        // After deleting, the app returns to the upload page rather than to the summary.
        assertEquals(R.id.navDocumentUpload, nav.currentDestination?.id)
    }
}
