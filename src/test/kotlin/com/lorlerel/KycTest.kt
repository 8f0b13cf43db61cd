/*
 * Drives the KYC document screen, reached through the drawer's invoice item, through uploading
 * pictures, saving numbers and checking validation messages, all against the server that AppTest
 * starts. Each test signs in first and then works inside the activity that onMain hands over, so
 * openKyc runs only after the dashboard has loaded; kyc bundles those steps for tests that do not
 * recreate the activity. Pictures come from answerGallery and answerCamera, which answer the
 * for-result request that a click started, so each click must come before its answer.
 */
package com.lorlerel

import android.view.View
import com.google.android.material.navigation.NavigationView
import com.lorlerel.ui.MainActivity
import java.io.IOException
import java.io.InputStream
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class KycTest : AppTest() {

    private fun openKyc(activity: MainActivity) {
        // Fires the drawer item directly rather than opening the drawer, so no slide has to run;
        // the wait holds until the nav controller shows the new destination.
        activity.findViewById<NavigationView>(R.id.drawer_nav_view).menu.performIdentifierAction(R.id.nav_invoice, 0)
        waitUntil("KYC screen") { activity.destination() == R.id.pendingInvoiceListFragment }
    }

    /**
     * signIn completes before MainActivity is launched, so the main screen starts with the login
     * already stored.
     */
    private fun kyc(block: (MainActivity) -> Unit) {
        signIn()
        onMain { activity ->
            openKyc(activity)
            block(activity)
        }
    }

    /**
     * Sets all four number fields on every call, so an earlier call leaves nothing behind; an
     * empty string leaves that field blank to trigger its message.
     */
    private fun MainActivity.fill(id: String, aadhar: String, pan: String, voter: String) {
        type(R.id.etIdNumber, id); type(R.id.etAadhar, aadhar); type(R.id.etPan, pan); type(R.id.etVoter, voter)
    }

    /**
     * Round trip: ID and PAN pictures plus a face picture are uploaded and the form saved, then
     * the reopened screen must show the stored numbers and previews only for the documents that
     * were uploaded.
     */
    @Test
    fun uploadThenSeeTheStoredDocuments() {
      signIn()
      onMain { activity ->
        openKyc(activity)
        activity.click(R.id.btnUploadId)
        // The upload button opens a chooser dialog, and its gallery row starts the picker request
        // that answerGallery then answers.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llGallery).performClick()
        answerGallery(activity, "id-card.jpg")
        activity.click(R.id.btnUploadPan)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llCamera).performClick()
        // The camera row starts a capture for result, and answerCamera writes a JPEG to the
        // requested output file before returning RESULT_OK.
        answerCamera(activity)
        activity.click(R.id.btnUploadFaceRecognition)
        // The face button starts the camera with no chooser dialog, so the capture is answered
        // right away.
        answerCamera(activity)
        activity.fill("DL-1234", "123412341234", "ABCDE1234F", "ABC1234567")
        activity.click(R.id.btnSave)
        waitForToast("Documents updated")
        // Saving returns to the dashboard, and the screen is reopened so the fields show what was
        // loaded back rather than what the form still held.
        waitUntil("back on dashboard") { activity.destination() == R.id.dashboardFragment }
        openKyc(activity)
        // Waiting on the Aadhaar field covers the reload; the other fields are read only after it
        // has arrived.
        waitUntil("stored numbers") { activity.text(R.id.etAadhar) == "123412341234" }
        assertEquals("DL-1234", activity.text(R.id.etIdNumber))
        assertEquals("ABC1234567", activity.text(R.id.etVoter))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ivId).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ivPan).visibility)
        // No Aadhaar picture was uploaded, so its preview stays hidden until one is picked below.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ivAadhaar).visibility)
        // an Aadhaar picture picked now stays shown when the screen is built again
        activity.click(R.id.btnUploadAadhar)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llGallery).performClick()
        answerGallery(activity, "aadhaar.jpg")
      }.recreate().onActivity { activity ->
        waitUntil("rebuilt form") { activity.text(R.id.etAadhar) == "123412341234" }
        // After recreate the form reloads, and the Aadhaar picture picked before it must still be
        // shown.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ivAadhaar).visibility)
      }
    }

    /**
     * In each case exactly one check fails, and in the last case every number passes; no face
     * picture is taken in this test, so only the face message remains.
     */
    @Test
    fun numbersAndFaceAreCheckedBeforeUpload() = kyc { activity ->
        for ((numbers, message) in listOf(
                listOf("", "123412341234", "P", "V") to "Please enter ID number",
                listOf("I", "", "P", "V") to "Please enter Aadhaar number",
                listOf("I", "12341234", "P", "V") to "Aadhaar number must be 12 digits",
                listOf("I", "123412341234", "", "V") to "Please enter PAN number",
                listOf("I", "123412341234", "P", "") to "Please enter Voter ID number",
                listOf("I", "123412341234", "P", "V") to "Please upload a valid Face Recognition image")) {
            activity.fill(numbers[0], numbers[1], numbers[2], numbers[3])
            activity.click(R.id.btnSave)
            waitForToast(message)
        }
    }

    @Test
    fun refusedUploadStaysOnTheForm() = kyc { activity ->
        // a picked document whose copy fails is left out, and the form goes on
        activity.click(R.id.btnUploadId)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llGallery).performClick()
        // registerInputStream makes the content resolver return this stream for the picked URI, so
        // the app's read fails even though the file exists.
        answerGallery(activity, "id-card.jpg", stream = { object : InputStream() { override fun read(): Int = throw IOException("read failed") } })
        activity.click(R.id.btnUploadFaceRecognition)
        answerCamera(activity)
        // '1234-5678-90' is 12 characters long but holds only 10 digits, and it must still be
        // refused.
        activity.fill("I", "1234-5678-90", "P", "V")
        activity.click(R.id.btnSave)
        waitForToast("Aadhaar number must be 12 digits")
        // Staying on the pending invoice destination shows that the refused save did not navigate
        // away.
        assertEquals(R.id.pendingInvoiceListFragment, activity.destination())
    }
}
