/*
 * Drives one missed-pick-up claim from start to finish and checks each step against the claim case
 * kept by PostCancelRoutes. The setup resets the app to a booked reservation whose pick-up time
 * has passed, so starting the app asks whether the car was collected. Answering no opens the
 * guided claim. The test then answers the questions, uploads a PDF proof, and rejects a blank
 * signature before it accepts a drawn one. Each step asserts both the screen shown and what the
 * backend stored for the same case number.
 */
package com.garrodex.carlaandroid.postcancel

import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.webkit.WebView
import android.widget.ProgressBar
import com.garrodex.carlaandroid.AppHarness
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.postcancel.PostCancelScreens.click
import com.garrodex.carlaandroid.postcancel.PostCancelScreens.nav
import com.garrodex.carlaandroid.postcancel.PostCancelScreens.view
import com.garrodex.carlaandroid.postcancel.PostCancelScreens.waitForPage
import com.garrodex.carlaandroid.stubs.PostCancelRoutes
import com.garrodex.carlaandroid.ui.custom_views.PaintView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MissedPickupClaimTest {
    private val backend get() = AppHarness.backend

    @Before
    fun setUp() {
        AppHarness.prepare()
        PostCancelScreens.missedPickup()
    }

    @Test
    fun aMissedPickupIsClaimedWithAProofAndASignedForm() {
        // the guided tree: what happened, then contact details
        val case = PostCancelScreens.startClaim()
        assertTrue("What stopped you from picking up the car?" in AppHarness.texts())
        PostCancelScreens.answerUpToTheProof()
        // The name typed first into the contact form is read back from the stored answer under
        // pc.details, inside fieldValues at key NAME. This proves the form's first field reached
        // the case.
        assertEquals("Grace Hopper", PostCancelRoutes.case(case)!!.answers["pc.details"]!!.getAsJsonObject("fieldValues").get("NAME").asString)

        // the proof: the supplier's email kept as a PDF on the device, sent with progress
        assertTrue("Add proof of what happened" in AppHarness.texts())
        PostCancelScreens.allowStorage()
        // pdf(20_000) gives 20_016 bytes: a 9-byte header, 20_000 zero bytes and a 7-byte trailer.
        // The stored file must match all of them byte for byte.
        val proof = PostCancelScreens.pdf(20_000)
        PostCancelScreens.pickFile(PostCancelScreens.deviceFile("supplier-email.pdf", proof))
        assertTrue("supplier-email.pdf" in AppHarness.texts())
        val progress = view<ProgressBar>(R.id.boundView11)
        click(R.id.boundView12)
        AppHarness.waitUntil("the form to sign") { nav.currentDestination?.id == R.id.navDocumentSign }
        assertArrayEquals(proof, PostCancelRoutes.case(case)!!.files.single().bytes)
        assertEquals(100, progress.progress)

        // the form, shown from where the stand-in keeps it, then signed on the pad (not left blank)
        waitForPage(R.id.navDocumentSign)
        assertTrue("Sign your claim form" in AppHarness.texts())
        val formUrl = "${backend.baseUrl}postcancel/forms/$case/claim-form.pdf"
        // The form reaches the WebView as an encoded url parameter of the loaded address, so only
        // the suffix is compared.
        assertTrue(shadowOf(view<WebView>(R.id.webView)).lastLoadedUrl.endsWith("url=${Uri.encode(formUrl)}"))
        click(R.id.boundView5)
        waitForPage(R.id.navSignatureDraw)
        // Submitting with an untouched pad must show signature_required and send nothing to
        // /s/uploadSignedDocument.
        click(R.id.boundView1)
        assertTrue(PostCancelScreens.main.getString(R.string.signature_required) in AppHarness.texts())
        assertTrue(backend.requestsTo("/s/uploadSignedDocument").isEmpty())
        val pad = view<PaintView>(R.id.paintView)
        val time = SystemClock.uptimeMillis()
        // A single stroke, with y always half of x: down at (40,20), moves to (120,60) and
        // (200,100), then up at (200,100). Every event shares one timestamp.
        listOf(MotionEvent.ACTION_DOWN to 40f, MotionEvent.ACTION_MOVE to 120f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_UP to 200f).forEach { (action, x) ->
            pad.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, x / 2, 0))
        }
        click(R.id.boundView1)

        waitForPage(R.id.postCancelSuccess)
        assertTrue(PostCancelScreens.main.getString(R.string.post_cancel_success_desc) in AppHarness.texts())
        val signature = PostCancelRoutes.case(case)!!.signature!!
        // The drawn signature is stored on the case as a PNG named sign.png.
        assertEquals("sign.png" to "image/png", signature.name to signature.mime)
        // back from the success page leads home
        PostCancelScreens.main.onBackPressedDispatcher.onBackPressed()
        // Runs pending work so the back press is handled before the destination is read.
        AppHarness.step()
        assertEquals(R.id.navHome, nav.currentDestination?.id)
    }
}
