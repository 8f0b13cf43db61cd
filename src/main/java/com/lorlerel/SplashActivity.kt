/*
 * Shows the splash layout full screen, starts an FCM token fetch and, after a fixed delay, opens
 * the main or the auth screen based on a stored login flag. The token fetch and the delayed
 * navigation run on their own, so the token may be saved after the next screen has started. Both
 * routes finish this activity, so Back cannot return to it.
 */
package com.lorlerel

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.google.firebase.messaging.FirebaseMessaging
import com.lorlerel.constants.AppConstant.SPLASH_DELAY
import com.lorlerel.ui.AuthActivity
import com.lorlerel.ui.MainActivity
import com.lorlerel.utils.PreferenceUtility
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : AppCompatActivity() {

    /**
     * POST_NOTIFICATIONS exists only from API 33, so askNotificationPermission checks the SDK
     * level first. Code 1001 identifies the answer in onRequestPermissionsResult.
     */
    private val notificationPermission = Manifest.permission.POST_NOTIFICATIONS
    private val requestCode = 1001

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        hideStatusBar()
        getFcmToken()
        gotNextPage()
    }

    private fun hideStatusBar() {
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView) ?: return
        // With this behavior, a swipe from the edge shows the status bar briefly, and it then
        // hides again.
        windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        windowInsetsController.hide(WindowInsetsCompat.Type.statusBars())
    }

    private fun askNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, notificationPermission)
                != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(notificationPermission),
                    requestCode
                )
            }
        }
    }

    private fun getFcmToken(){
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.e("FCM", "Fetching FCM token failed", task.exception)
                return@addOnCompleteListener
            }
            val token = task.result
            Log.d("FCM", "FCM token received")
            PreferenceUtility.saveString("DEVICE_TOKEN", token)
        }
    }

    private fun gotNextPage() {
        // lifecycleScope cancels this coroutine if the activity is destroyed within the 3000 ms
        // SPLASH_DELAY, and then no screen opens.
        lifecycleScope.launch {
            delay(SPLASH_DELAY)
            // Both branches pass an empty "from" extra.
            if (PreferenceUtility.getBoolean("is_loggedin")) {
                startActivity(Intent(this@SplashActivity, MainActivity::class.java).putExtra("from", ""))
                finish()
            } else {
                val intent = Intent(this@SplashActivity, AuthActivity::class.java)
                intent.putExtra("from", "")
                startActivity(intent)
                finish()
            }
        }
    }
}
