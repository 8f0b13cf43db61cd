package com.lorlerel

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.lorlerel.utils.PreferenceUtility
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.market.MarketApiServer
import java.time.Duration

/** Starts the stand-in market API at the app's base URL for each test, and drives the UI. */
abstract class AppTest {
    lateinit var server: MarketApiServer

    @Before
    fun startServer() {
        server = MarketApiServer().start(BuildConfig.API_BASE_URL)
        PreferenceUtility.init(ApplicationProvider.getApplicationContext())
    }

    @After
    fun stopServer() = server.shutdown()

    /** Runs the main looper (and lets IO threads work) until [done] holds. */
    fun waitUntil(what: String, timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun waitForToast(text: String) = waitUntil("toast \"$text\"") { ShadowToast.getTextOfLatestToast() == text }

    fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /** The destination id shown by the activity's nav host. */
    fun FragmentActivity.destination(): Int? =
        (supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController.currentDestination?.id

    fun nextActivity(activity: Activity): String? = shadowOf(activity).nextStartedActivity?.component?.className
}
