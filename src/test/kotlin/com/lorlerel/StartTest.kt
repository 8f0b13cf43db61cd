/*
 * Checks where the splash screen sends the user: to AuthActivity, with its login fields shown,
 * when nothing is stored, and to MainActivity when the login flag is stored. The class does not
 * extend AppTest, so no server runs and nothing is logged in unless a test stores the flag itself.
 * nextActivityAfterSplash reads only which activity the splash started after its delay.
 */
package com.lorlerel

import android.os.Looper
import android.view.View
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.lorlerel.ui.AuthActivity
import com.lorlerel.ui.MainActivity
import com.lorlerel.utils.PreferenceUtility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

    private fun nextActivityAfterSplash(): String? {
        ActivityScenario.launch(SplashActivity::class.java).use { scenario ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
            var next: String? = null
            // nextStartedActivity is null if the splash started nothing, and the helper then
            // returns null.
            scenario.onActivity { next = shadowOf(it).nextStartedActivity?.component?.className }
            return next
        }
    }

    @Test
    fun startWithNothingStoredShowsLogin() {
        assertEquals(AuthActivity::class.java.name, nextActivityAfterSplash())
        ActivityScenario.launch(AuthActivity::class.java).use { scenario ->
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity { activity ->
                for (id in listOf(R.id.etUserName, R.id.etPassword, R.id.btnLogin)) {
                    val view = activity.findViewById<View>(id)
                    assertNotNull(view)
                    assertEquals(View.VISIBLE, view.visibility)
                }
            }
        }
    }

    @Test
    fun startWhenLoggedInGoesToMain() {
        // PreferenceUtility must be set up here because this class has no AppTest @Before to do
        // it.
        PreferenceUtility.init(ApplicationProvider.getApplicationContext())
        PreferenceUtility.saveBoolean("is_loggedin", true)
        assertEquals(MainActivity::class.java.name, nextActivityAfterSplash())
    }
}
