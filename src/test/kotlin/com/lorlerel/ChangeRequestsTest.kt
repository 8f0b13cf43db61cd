/*
 * Exercises the change-request screens that MainActivity's drawer opens, under Robolectric: the
 * seeded list, adding a request tied to a stall's associate, deleting one, and the form's checks,
 * ending with a submit under a replaced token. Each test signs in, opens the list and waits for
 * rows before its body runs; choose and openForm wrap the spinner and form steps.
 */
package com.lorlerel

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.lorlerel.ui.MainActivity
import com.lorlerel.utils.PreferenceUtility
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChangeRequestsTest : AppTest() {

    private val list = R.id.recyclerViewChangeRequest

    private fun changeRequests(block: (MainActivity) -> Unit) {
        signIn()
        onMain { activity ->
            activity.findViewById<NavigationView>(R.id.drawer_nav_view).menu.performIdentifierAction(R.id.nav_change_request, 0)
            waitUntil("change requests") { activity.rows(list) > 0 }
            block(activity)
        }
    }

    private fun MainActivity.rowText(position: Int, id: Int) = row(list, position).findViewById<TextView>(id).text.toString()

    /**
     * Waits until the spinner's adapter has an entry at position before selecting it, since the
     * choices load after the form opens.
     */
    private fun MainActivity.choose(spinner: Int, position: Int) {
        waitUntil("choices in $spinner") { (findViewById<Spinner>(spinner).adapter?.count ?: 0) > position }
        findViewById<Spinner>(spinner).setSelection(position)
        waitUntil("chosen") { true }
    }

    private fun MainActivity.openForm() {
        click(R.id.fabAddChangeRequest)
        waitUntil("form") { destination() == R.id.addChangeRequestFragment }
    }

    @Test
    fun listShowsTheTenantsRequests() = changeRequests { activity ->
        assertEquals(1, activity.rows(list))
        assertEquals("Change Address", activity.rowText(0, R.id.tvChangeType))
        assertEquals("14 River Road, Howrah", activity.rowText(0, R.id.txtChange))
        // The text is lowercased so that only the am/pm case of the time format is ignored.
        assertEquals("20-11-2026 09:30 am", activity.rowText(0, R.id.txtDate).lowercase())
        assertEquals("Pending", activity.rowText(0, R.id.txtStatus))
    }

    @Test
    fun addARequestForAStallsAssociate() = changeRequests { activity ->
        activity.openForm()
        // Change type index 1 reveals llStall, so the stall and associate pickers become
        // available.
        activity.choose(R.id.etPackagingType, 1)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.llStall).visibility)
        activity.choose(R.id.etStallType, 1)
        activity.choose(R.id.etAssociateType, 1)
        activity.type(R.id.etChangeDetails, "Sunil Kumar Pal")
        activity.click(R.id.btnSubmitChange)
        waitForToast("Change request submitted")
        // The new request is listed first, at position 0, and the count rises to two.
        waitUntil("listed") { activity.destination() == R.id.changeRequestFragment && activity.rows(list) == 2 }
        assertEquals("Change Name", activity.rowText(0, R.id.tvChangeType))
        assertEquals("Sunil Kumar Pal", activity.rowText(0, R.id.txtChange))
    }

    @Test
    fun deleteAfterConfirming() = changeRequests { activity ->
        activity.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.imgMenu).performClick()
        // Delete is picked from the row's popup menu and then confirmed in the AlertDialog.
        pickFromPopupMenu(R.id.menu_delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitForToast("Change request deleted")
        waitUntil("gone") { activity.rows(list) == 0 }
    }

    @Test
    fun formRulesAndAnExpiredSession() = changeRequests { activity ->
        activity.openForm()
        activity.click(R.id.btnSubmitChange)
        waitForToast("Please select a change type")
        // Change type index 3 hides llStall, and the next refusal is about the new value.
        activity.choose(R.id.etPackagingType, 3)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.llStall).visibility)
        activity.click(R.id.btnSubmitChange)
        waitForToast("Please enter the new value")
        activity.type(R.id.etChangeDetails, "x")
        activity.click(R.id.btnSubmitChange)
        // One character is under the minimum of two.
        waitForToast("New value must be at least 2 characters")
        // With the saved token replaced, the submit fails, only the generic error string is shown
        // and the form stays open.
        PreferenceUtility.saveString("BEARER_TOKEN", "expired")
        activity.type(R.id.etChangeDetails, "15 River Road")
        activity.click(R.id.btnSubmitChange)
        waitForToast(activity.getString(R.string.went_something_wrong))
        assertEquals(R.id.addChangeRequestFragment, activity.destination())
    }
}
