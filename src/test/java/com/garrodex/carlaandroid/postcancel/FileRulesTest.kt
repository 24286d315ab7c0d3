/*
 * Tests the post-cancel claim's file rules under Robolectric: how FileInfo types and sizes a
 * picked file, what the upload page lets through, what reaches the server, and whether a
 * PCContentArgs survives a Parcel round trip. The upload tests share one path: PostCancelScreens
 * reports a missed pickup, starts a claim, answers the pages up to the proof step and allows
 * storage. Each test then picks device files and taps boundView12 to send them. Results are read
 * from the backend's request log and from the case that PostCancelRoutes keeps under the id
 * startClaim returned.
 */
package com.garrodex.carlaandroid.postcancel

import android.content.Intent
import android.os.Parcel
import android.view.View
import com.garrodex.carlaandroid.AppHarness
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.post_cancel.ByteType
import com.garrodex.carlaandroid.models.post_cancel.FileInfo
import com.garrodex.carlaandroid.models.post_cancel.FileType
import com.garrodex.carlaandroid.models.post_cancel.PCContentArgs
import com.garrodex.carlaandroid.models.post_cancel.PCParamValue
import com.garrodex.carlaandroid.postcancel.PostCancelScreens.click
import com.garrodex.carlaandroid.postcancel.PostCancelScreens.rows
import com.garrodex.carlaandroid.stubs.PostCancelRoutes
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FileRulesTest {
    @Before
    fun setUp() = AppHarness.prepare()

    @Test
    fun aPickedFileIsTypedByItsExtensionAndSizedInDecimalUnits() {
        // Builds a FileInfo from a device file of `size` zero bytes, so only the file name and the
        // length decide the type and the size label.
        fun picked(name: String, size: Int) = FileInfo(PostCancelScreens.deviceFile(name, ByteArray(size)), AppHarness.context)

        val scan = picked("licence.pdf", 2_500_000)
        // 2,500,000 bytes with ".pdf" gives Pdf, and originalFileSize keeps the exact byte count
        // as a Long.
        assertEquals(FileType.Pdf to 2_500_000L, scan.fileType to scan.originalFileSize)
        // 2,500,000 / 1,000,000 = 2.5, so the label uses decimal units (1000 bytes to the
        // kilobyte), not 1024.
        assertEquals("2.5 MB", scan.fileSize.displayString)
        val photo = picked("counter.JPG", 999_999)
        // An upper-case "JPG" still gives Image, so the extension is matched regardless of case.
        assertEquals(FileType.Image, photo.fileType)
        // 999,999 bytes is shown as "999 KB": the kilobyte count is cut off, not rounded up to
        // 1000.
        assertEquals("999 KB", photo.fileSize.displayString)
        assertEquals(FileType.Image, picked("receipt.png", 10).fileType)
        // up to 1000 KB a size is shown in kilobytes, above in megabytes with one decimal
        assertEquals(ByteType.Kilobytes to "1000 KB", picked("a.pdf", 1_000_999).fileSize.let { it.byteType to it.displayString })
        // 1,001,000 bytes is just over 1000 KB, so the label switches to megabytes: 1.001 shown
        // with one decimal is "1.0 MB".
        assertEquals(ByteType.Megabytes to "1.0 MB", picked("b.pdf", 1_001_000).fileSize.let { it.byteType to it.displayString })
    }

    @Test
    fun theUploadOffersOnlyDocumentsAndTakesEachFileOnceAndEightAtMost() {
        PostCancelScreens.missedPickup()
        // The case id is the key that PostCancelRoutes.case takes at the end to read what the
        // server stored for this claim.
        val case = PostCancelScreens.startClaim()
        PostCancelScreens.answerUpToTheProof()
        PostCancelScreens.allowStorage()
        val backend = AppHarness.backend

        // the picker is asked for PDF, JPEG and PNG files only
        val first = PostCancelScreens.deviceFile("proof-1.pdf", PostCancelScreens.pdf(100))
        PostCancelScreens.pickFile(first)
        // The picker intent must list exactly these three MIME types, in this order.
        assertEquals(listOf("application/pdf", "image/jpeg", "image/png"), PostCancelScreens.lastPicker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.toList())

        // the same file again is refused
        PostCancelScreens.pickFile(first)
        // Picking the same file object a second time gives this toast, and the list keeps one row.
        assertEquals("You've already added this file. Please select another one", ShadowToast.getTextOfLatestToast())
        assertEquals(1, rows(R.id.filesList).size)

        // nine documents are too many: nothing is sent
        (2..9).forEach { PostCancelScreens.pickFile(PostCancelScreens.deviceFile("proof-$it.pdf", PostCancelScreens.pdf(100 * it))) }
        // All nine rows are listed, so the limit is not applied while picking, only when sending.
        assertEquals(9, rows(R.id.filesList).size)
        click(R.id.boundView12)
        assertTrue("You can upload 8 document or image" in AppHarness.texts())
        // No upload request was logged, so the limit is checked on the device before anything is
        // sent.
        assertTrue(backend.requestsTo("/s/uploadSupportingDocuments").isEmpty())

        // with one taken off, the eight go as PDFs of their own size
        click(rows(R.id.filesList).last().findViewById<View>(R.id.closeButton)!!)
        click(R.id.boundView12)
        // The upload runs asynchronously, so the test first waits for the request and then for the
        // stored case to hold all eight files.
        AppHarness.waitUntil("the documents are sent") { backend.requestsTo("/s/uploadSupportingDocuments").isNotEmpty() }
        AppHarness.waitUntil("the stand-in keeps them") { PostCancelRoutes.case(case)!!.files.size == 8 }
        val kept = PostCancelRoutes.case(case)!!.files
        // The files are stored in the order they were picked.
        assertEquals((1..8).map { "proof-$it.pdf" }, kept.map { it.name })
        assertTrue(kept.all { it.mime == "application/pdf" })
        // proof-8 was built as pdf(100 * 8), so its bytes arrive unchanged.
        assertArrayEquals(PostCancelScreens.pdf(800), kept.last().bytes)
    }

    @Test
    fun aDocumentTheServerRefusesIsReportedAndTheClaimStaysOnTheUpload() {
        PostCancelScreens.missedPickup()
        val case = PostCancelScreens.startClaim()
        PostCancelScreens.answerUpToTheProof()
        PostCancelScreens.allowStorage()

        // a scan over the server's 10 MB limit is refused (413): the app says so and stays
        PostCancelScreens.pickFile(PostCancelScreens.deviceFile("scan.pdf", PostCancelScreens.pdf(10_500_000)))
        click(R.id.boundView12)
        val failed = "Something went wrong. Please try again."
        // The 600,000 ms limit leaves room for a 10.5 MB body. The wait ends either on the failure
        // toast or on leaving the upload page, and the asserts below tell which of the two
        // happened.
        AppHarness.waitUntil("the upload's answer", 600_000) { ShadowToast.getTextOfLatestToast() == failed || PostCancelScreens.nav.currentDestination?.id != R.id.navDocumentUpload }
        assertEquals(R.id.navDocumentUpload, PostCancelScreens.nav.currentDestination?.id)
        assertEquals(failed, ShadowToast.getTextOfLatestToast())
        // The refused upload leaves no file on the case.
        assertTrue(PostCancelRoutes.case(case)!!.files.isEmpty())
    }

    @Test
    fun anAnsweredPageCanBeWrittenAsTheSerializableItIs() {
        val answer = PCContentArgs(41, "proof", PCParamValue.PCCheckboxParamValue(mapOf("receipt" to "I have the receipt")))
        // setDataPosition(0) rewinds the parcel after writing; without it, readSerializable would
        // start after the written data.
        val parcel = Parcel.obtain().apply { writeSerializable(answer); setDataPosition(0) }
        // assertEquals compares with equals, so this passes only if the object read back equals
        // the one written, nested checkbox value included.
        assertEquals(answer, parcel.readSerializable())
    }
}
