/*
 * Shared steps for the post-cancel claim and pick-up guide tests, built on MainPages' shared
 * activity, navigation and view lookup. The main property must be set, either by startClaim or by
 * a test, before the picker and row helpers use it. A claim runs missedPickup before launch, then
 * startClaim, then answerUpToTheProof, which ends on the upload page where pickFile and pdf supply
 * the proof. rows lays a list out by hand so its rows can be read and tapped. pickFile skips
 * permission requests, answers the file picker and records its intent.
 */
package com.garrodex.carlaandroid.postcancel

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.garrodex.carlaandroid.AppHarness
import com.garrodex.carlaandroid.MainPages
import com.garrodex.carlaandroid.CarlaApplication
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.VerifiedReservations
import com.garrodex.carlaandroid.stubs.ReservationStore
import com.garrodex.carlaandroid.ui.home.MainActivity
import com.garrodex.carlaandroid.utils.Prefs
import java.io.File
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Ways through the claim and pick-up guide screens that the tests share. */
internal object PostCancelScreens : MainPages() {
    /** The rows of a list, laid out. */
    fun rows(listId: Int): List<View> {
        // The list is measured and laid out by hand: the width is exactly 1080 and the height may
        // be at most 20000. Only the children that exist after this layout are returned, so rows
        // beyond that height are missing.
        val list = view<RecyclerView>(listId)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Grants both storage permissions on the shadow application, so the upload screen's permission
     * check passes without a dialog.
     */
    fun allowStorage() = shadowOf(AppHarness.context as Application).grantPermissions(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /** A file on the device, as a file picker hands it over. */
    fun deviceFile(name: String, bytes: ByteArray): Uri {
        // The file goes in the cache directory under the given name, so a second call with the
        // same name overwrites it. A file URI is returned, as a picker result would give.
        val file = File(AppHarness.context.cacheDir, name)
        file.writeBytes(bytes)
        return Uri.fromFile(file)
    }

    /** The last file picker the app opened. */
    lateinit var lastPicker: Intent

    /** Taps "browse files" and picks the file in the picker the app opened. */
    fun pickFile(uri: Uri) {
        // Only one of the two browse buttons is visible at a time. first() throws if neither is
        // visible.
        val button = listOf(R.id.browseFilesButton1, R.id.browseFilesButton2).map { view<View>(it) }.first { it.visibility == View.VISIBLE }
        click(button)
        // past the home screen's notification permission request, which may come at any time
        val picker = generateSequence { shadowOf(main).nextStartedActivityForResult }
            .first { it.intent.action != "android.content.pm.action.REQUEST_PERMISSIONS" }
        // Every started activity is drained until one that is not a permission request turns up.
        // If none is left, first() throws before this check is reached.
        check(picker.intent.action == Intent.ACTION_GET_CONTENT) { "no file picker: ${picker.intent}" }
        lastPicker = picker.intent
        // Answers the picker with RESULT_OK and the file's URI as data, then steps so the app
        // handles the result.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        AppHarness.step()
    }

    /**
     * A reservation booked on this device (kept as the app keeps it after booking) whose pick-up, in
     * six hours, has passed when the app starts again in a new process.
     */
    fun missedPickup() {
        // Clearing this flag makes the starting app fetch reservations again rather than keep any
        // it already loaded.
        CarlaApplication.reservationsRetrieved = false
        Prefs(AppHarness.context).verifiedReservations = VerifiedReservations(carRentalIds = listOf("70010"))
        checkNotNull(ReservationStore.byId("70010"))
        // Moves the store's clock eight hours ahead, past a pick-up due in six hours, so 70010's
        // pick-up lies two hours in the past.
        ReservationStore.advanceClock(8 * ReservationStore.HOUR)
    }

    /** Starts the app and answers "no" to the pick-up question; returns the claim's case number. */
    fun startClaim(): Long {
        AppHarness.launch()
        main = AppHarness.waitFor(MainActivity::class.java)
        // Waits for the dialog asking about the pick-up, then answers it with its negative button.
        AppHarness.waitUntil("the pick-up question") { ShadowDialog.getLatestDialog()?.isShowing == true }
        click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.negativeButton)!!)
        waitForPage(R.id.navPostCancel)
        // single() fails unless exactly one /s/startPostCancel request was sent; the case number
        // is read from its response.
        return AppHarness.backend.answerOf(AppHarness.backend.requestsTo("/s/startPostCancel").single()).asJsonObject.get("caseNumber").asLong
    }

    /** From the claim's first page: the counter was closed, then the contact details. */
    fun answerUpToTheProof() {
        // The first option of the first question leads to the contact form.
        click(rows(R.id.optionsList)[0].findViewById<View>(R.id.choiceLayout)!!)
        AppHarness.waitUntil("the contact form") { "How can we reach you about your claim?" in AppHarness.texts() }
        val fields = rows(R.id.optionsList).map { it.findViewById<EditText>(R.id.formEditText)!! }
        // zip stops at the shorter list, so if fewer than three fields show, only those are filled
        // and no error is raised.
        listOf("Grace Hopper", "grace@example.com", "The counter was closed at 9:00").zip(fields).forEach { (text, field) -> field.setText(text) }
        click(R.id.boundView12)
        waitForPage(R.id.navDocumentUpload)
    }

    /** The text of a small PDF. */
    fun pdf(size: Int = 0): ByteArray = "%PDF-1.4\n".toByteArray() + ByteArray(size) + "\n%%EOF\n".toByteArray()
}
