/*
 * Checks the main screen's shell and the screens reached from it against the server's data for the
 * signed-in tenant: drawer header, drawer and bottom navigation, back handling, dashboard totals,
 * stalls, profile photo upload, web pages, logout and the no-network retry. Every test signs in
 * through AppTest.signIn first. It then either waits in onMain for the dashboard, or launches
 * MainActivity itself where the dashboard is not expected to appear on its own. Navigation fires
 * menu items or sets the bottom bar's selected id, and each step waits for the nav controller's
 * current destination before going on.
 */
package com.lorlerel

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.WindowInsetsController
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.lorlerel.dataModel.LoginData
import com.lorlerel.ui.AuthActivity
import com.lorlerel.ui.MainActivity
import com.lorlerel.utils.PreferenceUtility
import java.io.File
import java.io.InputStream
import java.nio.channels.Channels
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainShellTest : AppTest() {


    @Test
    fun shellHeaderDrawerBottomBarAndBack() {
        signIn()
        onMain { activity ->
            val drawer = activity.findViewById<NavigationView>(R.id.drawer_nav_view)
            // The header shows the tenant's name and, in the view with id email, the phone number.
            assertEquals("Ravi Kumar Das", drawer.getHeaderView(0).findViewById<TextView>(R.id.name).text)
            assertEquals("+91 9876543210", drawer.getHeaderView(0).findViewById<TextView>(R.id.email).text)
            // dark status bar icons on the white bar
            assertEquals(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                activity.window.insetsController!!.systemBarsAppearance and WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
            val layout = activity.findViewById<DrawerLayout>(R.id.mDrawerLayout)
            val toolbar = activity.binding.toolBar
            // The toolbar's navigation button has no id, so it is found as the first ImageButton
            // child; clicking it twice toggles the drawer open and shut.
            val menuButton = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }
            menuButton.performClick()
            // the drawer slides on draw passes, which Robolectric does not run by itself
            waitUntil("drawer open") { layout.computeScroll(); layout.isDrawerOpen(Gravity.LEFT) }
            menuButton.performClick()
            waitUntil("drawer closed") { layout.computeScroll(); !layout.isDrawerVisible(Gravity.LEFT) }
            // Each drawer item is paired with the destination it must show; nav_home comes last so
            // the loop ends back on the dashboard.
            val drawerItems = mapOf(R.id.nav_change_request to R.id.changeRequestFragment, R.id.nav_stall to R.id.stallFragment,
                R.id.nav_manage_order to R.id.associateListFragment, R.id.nav_invoice to R.id.pendingInvoiceListFragment,
                R.id.nav_about to R.id.aboutUsFragment, R.id.nav_privacy_policy to R.id.privacyPolicyFragment,
                R.id.nav_home to R.id.dashboardFragment)
            for ((item, destination) in drawerItems) {
                // performIdentifierAction runs the item's selection handling without opening the
                // drawer.
                drawer.menu.performIdentifierAction(item, 0)
                waitUntil("drawer item $item") { activity.destination() == destination }
            }
            val bottom = activity.findViewById<BottomNavigationView>(R.id.nav_view)
            for ((item, destination) in listOf(R.id.navigation_pay to R.id.paymentListFragment,
                    R.id.navigation_associate to R.id.associateListFragment, R.id.navigation_account to R.id.profileFragment,
                    R.id.navigation_home to R.id.dashboardFragment)) {
                // Setting selectedItemId acts like a tap on that bottom bar item and fires its
                // selection listener.
                bottom.selectedItemId = item
                waitUntil("bottom item $item") { activity.destination() == destination }
            }
            bottom.selectedItemId = R.id.navigation_account
            waitUntil("profile") { activity.destination() == R.id.profileFragment }
            // From the profile, back returns to the dashboard; there the first back only shows a
            // toast and a second back finishes the activity.
            activity.onBackPressedDispatcher.onBackPressed()
            waitUntil("back on home") { activity.destination() == R.id.dashboardFragment }
            activity.onBackPressedDispatcher.onBackPressed()
            assertEquals(activity.getString(R.string.press_again_to_exit), ShadowToast.getTextOfLatestToast())
            // The activity is still running after the first press on the dashboard, so leaving
            // takes two presses.
            assertFalse(activity.isFinishing)
            activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun dashboardShowsTotalsAndLatestLists() {
        signIn()
        onMain { activity ->
            assertEquals("₹1,250.50", activity.text(R.id.textTotalPaid))
            assertEquals("₹500.25", activity.text(R.id.textTotalDue))
            assertEquals("2", activity.text(R.id.textOfStall))
            // This tenant has one latest payment and one latest change request, so each dashboard
            // list holds a single row.
            assertEquals(1, activity.rows(R.id.recyclerViewPayments))
            assertEquals(1, activity.rows(R.id.recyclerViewChanges))
            // row() binds a holder through the adapter, so the status text is read as the adapter
            // formats it, prefix included.
            assertEquals("Status: Pending", activity.row(R.id.recyclerViewChanges, 0).findViewById<TextView>(R.id.textStatusChange).text.toString())
        }
    }

    @Test
    fun dashboardRefusedLogsOut() {
        signIn()
        // The stored user is swapped for one with id 2 before MainActivity starts; the test then
        // waits for a switch to AuthActivity and for the login flag to be cleared.
        PreferenceUtility.saveObject("user_data", LoginData(id = "2"))
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity ->
            waitUntil("logout") { nextActivity(activity) == AuthActivity::class.java.name }
            assertFalse(PreferenceUtility.getBoolean("is_loggedin"))
        }
    }

    @Test
    fun emptyTenantShowsNoRows() {
        // A second tenant with no data on file: the total reads zero, and the headers of both
        // latest lists are hidden.
        signIn("mita@market.example", "mita4567")
        onMain { activity ->
            assertEquals("₹0.00", activity.text(R.id.textTotalPaid))
            assertEquals(View.GONE, activity.findViewById<View>(R.id.tvLastPayment).visibility)
            assertEquals(View.GONE, activity.findViewById<View>(R.id.tvLastChangeRequest).visibility)
            activity.findViewById<NavigationView>(R.id.drawer_nav_view).menu.performIdentifierAction(R.id.nav_stall, 0)
            // The lookup is nullable because the stall fragment's view may not exist yet when the
            // wait starts.
            waitUntil("empty stalls") { activity.findViewById<View>(R.id.layout_empty)?.visibility == View.VISIBLE }
        }
    }

    @Test
    fun profileShowsDetailsAndUploadsACameraPhoto() {
        signIn()
        onMain { activity ->
            activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_account
            // The name view is null until the profile view exists and empty until its data
            // arrives, so the wait covers both.
            waitUntil("profile") { activity.findViewById<TextView>(R.id.tvName)?.text?.isNotEmpty() == true }
            assertEquals("12 River Road, Howrah", activity.text(R.id.tvAddress))
            assertEquals("TN-0001", activity.text(R.id.tvDob))
            assertEquals("1", activity.text(R.id.tvZip))
            // The photo opens the same camera/gallery chooser dialog that the KYC screen uses.
            activity.click(R.id.imageView6)
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.llCamera).performClick()
            answerCamera(activity)
            waitForToast("Profile photo updated")
            // from the gallery: a provider stream that reports no bytes available, then a file
            // that does not decode as an image, each copied and uploaded
            for ((name, write, stream) in listOf<Triple<String, (File) -> Unit, ((File) -> InputStream)?>>(
                    Triple("piped.jpg", { writePicture(it) }, { Channels.newInputStream(Channels.newChannel(it.readBytes().inputStream())) }),
                    Triple("scan.jpg", { it.writeText("not a picture") }, null))) {
                // The toast is reset each round; otherwise the previous round's "Profile photo
                // updated" would satisfy the wait at once.
                ShadowToast.reset()
                activity.click(R.id.imageView6)
                ShadowDialog.getLatestDialog().findViewById<View>(R.id.llGallery).performClick()
                // Both cases must end with the same toast, so the upload has to succeed whether or
                // not the stream reports its length and whether or not the file decodes.
                answerGallery(activity, name, write, stream)
                waitForToast("Profile photo updated")
            }
        }
    }

    @Test
    fun stallsShowChargesAndStatus() {
        signIn()
        onMain { activity ->
            activity.findViewById<NavigationView>(R.id.drawer_nav_view).menu.performIdentifierAction(R.id.nav_stall, 0)
            // Two stalls belong to this tenant; their rows are bound directly, so the text can be
            // read even before the list lays them out.
            waitUntil("stalls") { activity.rows(R.id.recyclerViewChangeRequest) == 2 }
            val first = activity.row(R.id.recyclerViewChangeRequest, 0)
            assertEquals("A-12", first.findViewById<TextView>(R.id.tvStallCode).text)
            // The charge shows as a bare number, with no currency formatting.
            assertEquals("100", first.findViewById<TextView>(R.id.tvKhajna).text)
            assertEquals("Active", first.findViewById<TextView>(R.id.tvStatus).text)
            // The second stall reads Inactive, so both status texts are covered.
            assertEquals("Inactive", activity.row(R.id.recyclerViewChangeRequest, 1).findViewById<TextView>(R.id.tvStatus).text)
        }
    }

    @Test
    fun aboutAndPrivacyLoadTheirPages() {
        signIn()
        onMain { activity ->
            val menu = activity.findViewById<NavigationView>(R.id.drawer_nav_view).menu
            // Each page loads a fixed URL into the web view; the shadow's lastLoadedUrl records
            // the request without any network traffic.
            for ((item, url) in listOf(R.id.nav_about to "https://company.example/about-us",
                    R.id.nav_privacy_policy to "https://app.example/privacy-policy")) {
                menu.performIdentifierAction(item, 0)
                waitUntil("page $url") { activity.findViewById<WebView>(R.id.tvWebView)?.let { shadowOf(it).lastLoadedUrl } == url }
                val page = activity.findViewById<WebView>(R.id.tvWebView)
                // A progress of 40, below completion, must leave the progress bar visible.
                page.webChromeClient!!.onProgressChanged(page, 40)
                assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.progressBar).visibility)
            }
        }
    }

    @Test
    fun logoutFromDrawerClearsTheSession() {
        signIn()
        onMain { activity ->
            activity.findViewById<NavigationView>(R.id.drawer_nav_view).menu.performIdentifierAction(R.id.nav_logout, 0)
            assertEquals(AuthActivity::class.java.name, nextActivity(activity))
            assertTrue(activity.isFinishing)
        }
        // Both checks run after the scenario has closed and read the stored session directly: no
        // bearer token and a false login flag.
        assertEquals(null, PreferenceUtility.getString("BEARER_TOKEN"))
        assertFalse(PreferenceUtility.getBoolean("is_loggedin"))
    }

    @Test
    fun noInternetOnDashboardOffersTryAgain() {
        signIn()
        // offline turns off the default network and clears the active network info, and its
        // finally restores both even if the block fails.
        offline {
            ActivityScenario.launch(MainActivity::class.java).onActivity { activity ->
                waitUntil("no-network dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tryAgain) != null }
                // The network is back before Try again is pressed, so the retry can reach the
                // server and the dashboard becomes visible.
                online()
                ShadowDialog.getLatestDialog().findViewById<View>(R.id.tryAgain).performClick()
                waitUntil("dashboard") { activity.findViewById<View>(R.id.llMainView).visibility == View.VISIBLE }
            }
        }
    }
}
