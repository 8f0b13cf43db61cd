/*
 * Drives the associate screens of MainActivity under Robolectric: each test signs in, switches the
 * bottom navigation to the associate tab, waits for the list and then clicks, types and picks
 * through the AppTest helpers. Assertions read row texts, toasts and the navigation destination,
 * starting from a seeded list of one associate. answerLate rewires the server's dispatcher so that
 * one endpoint answers after the others.
 */
package com.lorlerel

import android.view.View
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.recyclerview.widget.RecyclerView
import com.lorlerel.ui.MainActivity
import com.lorlerel.ui.fragment.adapter.AssociateAdapter
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import stubs.market.MarketApiServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Native graphics mode has Robolectric run real Android graphics code instead of its default
 * shadows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AssociatesTest : AppTest() {

    /**
     * The wait for at least one row means block always sees the loaded list, so a test of an empty
     * account would time out here.
     */
    private fun associates(block: (MainActivity) -> Unit) {
        signIn()
        onMain { activity ->
            activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_associate
            waitUntil("associate list") { activity.rows(R.id.recyclerViewAssociates) > 0 }
            block(activity)
        }
    }

    private fun MainActivity.rowText(position: Int, id: Int) =
        row(R.id.recyclerViewAssociates, position).findViewById<android.widget.TextView>(id).text.toString()

    /**
     * Email and ID number are fixed; only the five fields the form checks vary.
     */
    private fun MainActivity.fillForm(name: String, phone: String, aadhar: String, pan: String, voter: String) {
        type(R.id.etName, name); type(R.id.etEmail, "a@market.example"); type(R.id.etPhone, phone)
        type(R.id.etIdNumber, "ID-1"); type(R.id.etAadhar, aadhar); type(R.id.etPan, pan); type(R.id.etVoter, voter)
    }

    private fun MainActivity.pickStall() {
        // Index 1 is selected below, so the picker must hold at least two entries before the
        // selection.
        waitUntil("stalls in picker") { (findViewById<Spinner>(R.id.etStallType).adapter?.count ?: 0) > 1 }
        findViewById<Spinner>(R.id.etStallType).setSelection(1)
        waitUntil("stall picked") { true }
    }

    /** Opens row [position]'s menu and picks [item]. */
    private fun MainActivity.menu(position: Int, item: Int) {
        val list = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerViewAssociates)
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and the !!
        // then fails the test.
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.imgMenu).performClick()
        pickFromPopupMenu(item)
    }

    @Test
    fun listShowsTheTenantsAssociates() = associates { activity ->
        assertEquals(1, activity.rows(R.id.recyclerViewAssociates))
        assertEquals("Sunil Pal", activity.rowText(0, R.id.txtName))
        assertEquals("A-12", activity.rowText(0, R.id.txtStallCode))
        assertEquals("Pending", activity.rowText(0, R.id.txtStatus))
    }

    @Test
    fun addAnAssociateWithPhotoAndDocument() = associates { activity ->
        activity.click(R.id.fabAddAssociate)
        waitUntil("form") { activity.destination() == R.id.addAssociateFormFragment }
        activity.click(R.id.ivEditImage)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llGallery).performClick()
        answerGallery(activity, "asha.jpg")
        activity.click(R.id.btnUploadId)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llCamera).performClick()
        answerCamera(activity)
        // a document that does not decode as an image is attached as it is
        activity.click(R.id.btnUploadVoter)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llGallery).performClick()
        // The lambda passed to answerGallery writes text into the file, which makes it the
        // non-image case.
        answerGallery(activity, "voter.jpg", { it.writeText("not a picture") })
        activity.fillForm("Asha Roy", "9111122222", "999988887777", "PQRSX6789Z", "XYZ7654321")
        activity.pickStall()
        activity.click(R.id.btnSave)
        waitForToast("Associate added")
        // The new associate is appended, so the count goes from one to two and its row is position
        // 1.
        waitUntil("list again") { activity.rows(R.id.recyclerViewAssociates) == 2 }
        assertEquals("Asha Roy", activity.rowText(1, R.id.txtName))
        assertEquals("Pending", activity.rowText(1, R.id.txtStatus))
        assertEquals("A-12", activity.rowText(1, R.id.txtStallCode))
        // Asha's row, bound again to Sunil who has no photo, shows the placeholder, not her photo
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewAssociates)
        val row = list.findViewHolderForAdapterPosition(1) as AssociateAdapter.ViewHolder
        // The photo loads asynchronously; waiting until the drawable no longer comes from user_bg
        // gives the rebind below an image to replace.
        waitUntil("Asha's photo") { shadowOf(row.imgAvatar.drawable).createdFromResId != R.drawable.user_bg }
        // bindViewHolder binds position 0's data into this same holder, as recycling would,
        // without scrolling.
        list.adapter!!.bindViewHolder(row, 0)
        waitUntil("rebound row") { true }
        assertEquals(R.drawable.user_bg, shadowOf(row.imgAvatar.drawable).createdFromResId)
    }

    /** Holds back the stand-in's answers to [endpoint] for a second, so the app's other calls answer first. */
    private fun answerLate(endpoint: String) {
        // The MockWebServer sits in MarketApiServer's private field server, so reflection reads it
        // out.
        val mock = MarketApiServer::class.java.getDeclaredField("server").apply { isAccessible = true }.get(server) as MockWebServer
        val answer = mock.dispatcher
        mock.dispatcher = object : Dispatcher() {
            // The response is the original one with a one-second header delay added; request.path
            // includes any query string, so a path with a query fails endsWith and is not delayed.
            override fun dispatch(request: RecordedRequest) = answer.dispatch(request).apply {
                if (request.path!!.endsWith(endpoint)) setHeadersDelay(1, TimeUnit.SECONDS)
            }
        }
    }

    @Test
    fun editAPendingAssociate() = associates { activity ->
        answerLate("associate/get-associate-one")
        activity.menu(0, R.id.menu_edit)
        waitUntil("form filled") { activity.text(R.id.etName) == "Sunil Pal" }
        // the stall list came first, and the associate's stall is still the one shown
        waitUntil("stall preselected") { activity.findViewById<Spinner>(R.id.etStallType).selectedItemPosition == 1 }
        assertEquals("111122223333", activity.text(R.id.etAadhar))
        activity.type(R.id.etPhone, "9000099999")
        activity.pickStall()
        activity.click(R.id.btnSave)
        waitForToast("Associate updated")
        // The edit returns to the list with still one row, so the record is updated rather than
        // added.
        waitUntil("list again") { activity.destination() == R.id.associateListFragment && activity.rows(R.id.recyclerViewAssociates) == 1 }
        waitUntil("new phone") { activity.rowText(0, R.id.txtPhone) == "9000099999" }
        assertEquals("A-12", activity.rowText(0, R.id.txtStallCode))
    }

    @Test
    fun deleteAfterConfirming() = associates { activity ->
        activity.menu(0, R.id.menu_delete)
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitForToast("Associate deleted")
        // Deleting the only associate shows layout_empty.
        waitUntil("empty list") { activity.findViewById<View>(R.id.layout_empty).visibility == View.VISIBLE }
    }

    @Test
    fun formRulesAndARefusedSave() = associates { activity ->
        activity.click(R.id.fabAddAssociate)
        waitUntil("form") { activity.destination() == R.id.addAssociateFormFragment }
        // Each case makes one value invalid, in order: empty name, a 5-digit phone, a 4-digit
        // Aadhaar, a 9-character PAN, a voter ID with two letters instead of three, and finally
        // all valid but no stall picked.
        for ((fields, message) in listOf(
                listOf("", "9111122222", "999988887777", "PQRSX6789Z", "XYZ7654321") to "Please enter name",
                listOf("Asha", "91111", "999988887777", "PQRSX6789Z", "XYZ7654321") to "Phone number must be 10 digits",
                listOf("Asha", "9111122222", "9999", "PQRSX6789Z", "XYZ7654321") to "Aadhaar number must be 12 digits",
                listOf("Asha", "9111122222", "999988887777", "PQRS6789Z", "XYZ7654321") to "Please enter valid PAN number",
                listOf("Asha", "9111122222", "999988887777", "PQRSX6789Z", "XY7654321") to "Please enter valid Voter ID number",
                listOf("Asha", "9111122222", "999988887777", "PQRSX6789Z", "XYZ7654321") to "Please Stall")) {
            activity.fillForm(fields[0], fields[1], fields[2], fields[3], fields[4])
            activity.click(R.id.btnSave)
            waitForToast(message)
        }
        // "91111-2222" has ten characters but only nine digits, so a length check alone would pass
        // it; the save is still refused.
        activity.fillForm("Asha", "91111-2222", "999988887777", "PQRSX6789Z", "XYZ7654321")
        activity.pickStall()
        activity.click(R.id.btnSave)
        waitForToast("Phone number must be 10 digits")
        assertEquals(R.id.addAssociateFormFragment, activity.destination())
    }
}
