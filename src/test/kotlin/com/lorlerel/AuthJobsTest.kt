/*
 * Runs the sign-in flows of AuthActivity under Robolectric: password and OTP login, OTP resend,
 * forgotten and reset passwords, fingerprint login after logout, back arrows, input checks and the
 * no-network retry dialog. Most tests launch AuthActivity with ActivityScenario, act inside
 * onActivity, wait for MainActivity to start and then check the session in PreferenceUtility. OTP
 * codes are read from server.outbox. The last two tests call AuthViewModel and AuthRepository
 * directly, one offline and one against its own MockWebServer.
 */
package com.lorlerel

import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricSensor
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.google.android.material.navigation.NavigationView
import com.lorlerel.dataModel.LoginData
import com.lorlerel.network.ApiInterface
import com.lorlerel.network.NetworkConnectionInterceptor
import com.lorlerel.repository.AuthRepository
import com.lorlerel.ui.AuthActivity
import com.lorlerel.ui.MainActivity
import com.lorlerel.utils.ApiException
import com.lorlerel.utils.PreferenceUtility
import com.lorlerel.viewModel.AuthViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AuthJobsTest : AppTest() {

    /**
     * Both fields are typed before each click, so repeated calls replace the previous attempt's
     * values.
     */
    private fun AuthActivity.logIn(user: String, password: String) {
        type(R.id.etUserName, user)
        type(R.id.etPassword, password)
        click(R.id.btnLogin)
    }

    /**
     * The lambda keeps the next activity's name, so a wrong activity fails the equality check with
     * its name instead of a timeout.
     */
    private fun AuthActivity.waitForMain() {
        var next: String? = null
        waitUntil("MainActivity") { next = nextActivity(this); next != null }
        assertEquals(MainActivity::class.java.name, next)
    }

    /**
     * OtpView extends AppCompatEditText, so reading it as a TextView and setting its text is how
     * the tests enter a code.
     */
    private fun otpView(activity: AuthActivity) = activity.findViewById<TextView>(R.id.otpViewO)

    @Test
    fun passwordLoginStoresSessionAndOpensMain() {
        ActivityScenario.launch(AuthActivity::class.java).onActivity { activity ->
            activity.logIn("ravi@market.example", "secret123")
            activity.waitForMain()
        }
        // These are checked after the scenario ends: the login flag, a 32-character bearer token
        // and a stored user id of "1".
        assertTrue(PreferenceUtility.getBoolean("is_loggedin"))
        assertEquals(32, PreferenceUtility.getString("BEARER_TOKEN")!!.length)
        assertEquals("1", (PreferenceUtility.getObject("user_data", LoginData::class.java) as LoginData).id)
    }

    @Test
    fun otpLoginWithResend() {
        ActivityScenario.launch(AuthActivity::class.java).onActivity { activity ->
            activity.click(R.id.rbLoginWithOTP)
            activity.type(R.id.etUserName, "9876543210")
            activity.click(R.id.btnLogin)
            waitUntil("OTP screen") { activity.destination() == R.id.otpVerifyFragment }
            // single() also asserts that exactly one OTP has been sent at this point.
            val first = server.outbox.single().otp
            activity.click(R.id.resend)
            waitForToast("OTP resent to your phone")
            val second = server.outbox.last().otp
            otpView(activity).text = first
            activity.click(R.id.buttonOtp)
            // When the resend issued a new code, the first one must be refused; if both codes
            // match, this step is skipped.
            if (first != second) waitForToast("Invalid OTP")
            otpView(activity).text = second
            activity.click(R.id.buttonOtp)
            activity.waitForMain()
        }
        assertTrue(PreferenceUtility.getBoolean("is_loggedin"))
    }

    @Test
    fun forgotPasswordSetsNewPasswordThatLogsIn() {
        ActivityScenario.launch(AuthActivity::class.java).onActivity { activity ->
            activity.click(R.id.btnForgotPass)
            waitUntil("forgot screen") { activity.destination() == R.id.forgotPasswordFragment }
            activity.type(R.id.etUserName, "9876543210")
            activity.click(R.id.btnUpdatepassword)
            waitUntil("OTP screen") { activity.destination() == R.id.otpVerifyFragment }
            // Resending before entering the code means the last outbox entry is the code that must
            // work.
            activity.click(R.id.resend)
            waitForToast("OTP resent to your phone")
            otpView(activity).text = server.outbox.last().otp
            activity.click(R.id.buttonOtp)
            waitUntil("reset screen") { activity.destination() == R.id.resetPasswordFragment }
            activity.type(R.id.etNewPassword, "newpass99")
            activity.type(R.id.etConfirmPassword, "newpass99")
            activity.click(R.id.btnUpdatepassword)
            waitUntil("login screen") { activity.destination() == R.id.loginFragment }
            // The old password is refused after the reset, and the new one logs in.
            activity.logIn("9876543210", "secret123")
            waitForToast("Invalid email/mobile or password")
            activity.logIn("9876543210", "newpass99")
            activity.waitForMain()
        }
    }

    @Test
    fun fingerprintLogsInAgainAfterLogout() {
        signIn()
        onMain { main ->
            main.findViewById<NavigationView>(R.id.drawer_nav_view).menu.performIdentifierAction(R.id.nav_logout, 0)
            assertEquals(AuthActivity::class.java.name, nextActivity(main))
        }
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The shadow reports a strong biometric that can authenticate, so the fingerprint button
        // goes on to BiometricPrompt.
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
        ActivityScenario.launch(AuthActivity::class.java).onActivity { activity ->
            activity.click(R.id.ivFingerPrint)
            // Idling the main looper lets the prompt set up, so BiometricViewModel holds the
            // callback that accept calls.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            BiometricSensor.accept(activity)
            activity.waitForMain()
        }
        assertEquals(32, PreferenceUtility.getString("BEARER_TOKEN")!!.length)
    }

    @Test
    fun backArrowsReturnToThePreviousScreen() {
        ActivityScenario.launch(AuthActivity::class.java).onActivity { activity ->
            activity.click(R.id.btnForgotPass)
            waitUntil("forgot screen") { activity.destination() == R.id.forgotPasswordFragment }
            activity.click(R.id.ivBtnBack)
            waitUntil("login screen") { activity.destination() == R.id.loginFragment }
            activity.click(R.id.btnForgotPass)
            waitUntil("forgot screen") { activity.destination() == R.id.forgotPasswordFragment }
            activity.type(R.id.etUserName, "9876543210")
            activity.click(R.id.btnUpdatepassword)
            waitUntil("OTP screen") { activity.destination() == R.id.otpVerifyFragment }
            otpView(activity).text = server.outbox.last().otp
            activity.click(R.id.buttonOtp)
            waitUntil("reset screen") { activity.destination() == R.id.resetPasswordFragment }
            // From the reset screen, the back arrow returns to the OTP screen and not to login.
            activity.click(R.id.ivBtnBack)
            waitUntil("OTP screen") { activity.destination() == R.id.otpVerifyFragment }
            // Advancing the main looper by one second runs any delayed work; the assertion checks
            // that none of it leaves the OTP screen.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            assertEquals(R.id.otpVerifyFragment, activity.destination())
        }
    }

    @Test
    fun invalidInputIsRefusedWithItsMessage() {
        ActivityScenario.launch(AuthActivity::class.java).onActivity { activity ->
            activity.logIn("", "secret123")
            waitForToast("Please enter Email or Mobile number")
            activity.logIn("98765", "secret123")
            waitForToast("Enter valid Email or Mobile number")
            activity.logIn("ravi@market.example", "")
            waitForToast("Password is required")
            activity.logIn("ravi@market.example", "abc")
            waitForToast("Password must be at least 6 characters")
            activity.logIn("ravi@market.example", "wrongpass")
            waitForToast("Invalid email/mobile or password")
            activity.click(R.id.rbLoginWithOTP)
            activity.type(R.id.etUserName, "9000000000")
            activity.click(R.id.btnLogin)
            waitForToast("This number is not registered")
            activity.type(R.id.etUserName, "9876543210")
            activity.click(R.id.btnLogin)
            waitUntil("OTP screen") { activity.destination() == R.id.otpVerifyFragment }
            // Three digits fall short of the six required.
            otpView(activity).text = "123"
            activity.click(R.id.buttonOtp)
            waitForToast("OTP must be 6 digits")
        }
        // Only the OTP for the registered number was sent, and no session was stored.
        assertTrue(server.outbox.size == 1)
        assertEquals(false, PreferenceUtility.getBoolean("is_loggedin"))
    }

    @Test
    fun noNetworkShowsRetryDialogThatLogsInOnceBack() = offline {
        ActivityScenario.launch(AuthActivity::class.java).onActivity { activity ->
            activity.logIn("ravi@market.example", "secret123")
            waitUntil("no-internet dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals("No Internet Connection", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
            // Going online before tapping the positive button lets the retried login reach the
            // server and open MainActivity.
            online()
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            activity.waitForMain()
        }
    }

    @Test
    fun signUpOfflinePostsAnError() = offline {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The view model is built by hand with the real interceptor and base URL, so the offline
        // state reaches its sign-up call.
        val viewModel = AuthViewModel(AuthRepository(ApiInterface(NetworkConnectionInterceptor(context), BuildConfig.API_BASE_URL)))
        viewModel.apiCallSignUp(JsonObject())
        // The message is posted from a background thread, so it is polled until set.
        waitUntil("sign-up error") { viewModel.errorMessage.value != null }
        assertEquals("Something went wrong: Make sure you have an active data connection", viewModel.errorMessage.value)
    }

    @Test
    fun serverErrorsBecomeApiExceptions() {
        // This separate server answers the calls in queue order: first 500 with no body, then 404
        // with a JSON message.
        val failing = MockWebServer()
        failing.enqueue(MockResponse().setResponseCode(500))
        failing.enqueue(MockResponse().setResponseCode(404).setBody("""{"message":"No such tenant"}"""))
        failing.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val repository = AuthRepository(ApiInterface(NetworkConnectionInterceptor(context), failing.url("/api/v1/").toString()))
        val body = JsonObject().apply { addProperty("phone", "9876543210") }
        // Each expected text matches one queued answer: the 500 gives the maintenance message, and
        // the 404 gives the server's message, a newline and the status description.
        for (expected in listOf("Service is under maintenance.",
                "No such tenant\nError Code: 404 Not Found: The requested resource could not be found.")) {
            try {
                runBlocking { repository.forgotPassword(body) }
                // fail throws an AssertionError, which the catch below does not take, so a call
                // that returns normally fails the test.
                fail("no ApiException")
            } catch (e: ApiException) {
                assertEquals(expected, e.message)
            }
        }
        failing.shutdown()
    }
}
