/*
 * Shows the auth screen and, once it is created, gets the Firebase Cloud Messaging registration
 * token and stores it in preferences under DEVICE_TOKEN. onCreate calls
 * requestNotificationPermission. On Android 13 and later, a missing POST_NOTIFICATIONS grant goes
 * through the permission launcher, whose callback fetches the token only when no requested
 * permission was denied. On older versions, or when the grant already exists, the token is fetched
 * at once.
 */
package com.lorlerel.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessaging
import com.lorlerel.R
import com.lorlerel.utils.PreferenceUtility

class AuthActivity : AppCompatActivity() {
    /**
     * Registered as a field initializer so it exists before the activity is started, which
     * registerForActivityResult requires.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            var allGranted = true
            // Any denied entry clears the flag, and an empty result map leaves it true. For
            // example, {POST_NOTIFICATIONS=false} clears it, so only the denial toast shows and no
            // token is fetched.
            for (permission in permissions.entries) {
                if (!permission.value) {
                    allGranted = false
                }
            }

            if (allGranted) {
                // All permissions granted, proceed
                getFcmToken()
                Toast.makeText(this, "Permissions Granted", Toast.LENGTH_SHORT).show()
            } else {
                // Handle permission denials
                Toast.makeText(this, "Permissions Denied", Toast.LENGTH_SHORT).show()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth)
        requestNotificationPermission()

    }


    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val hasPostNotificationPermission =
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            if (!hasPostNotificationPermission) {
                requestPermissionLauncher.launch(
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS)
                )
            } else {
                getFcmToken()
            }
        } else {
            getFcmToken()
        }
    }

    private fun getFcmToken() {
        // The token arrives asynchronously. On failure the exception is logged and nothing is
        // written, so whatever DEVICE_TOKEN held before stays as it was.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task->
            if (!task.isSuccessful) {
                Log.d("FCM Token", "Fetching failed: ${task.exception}")
                return@addOnCompleteListener
            }

            // New FCM registration token
            val token = task.result
            Log.d("FCM Token", token.toString())

            // Save token locally
            PreferenceUtility.saveString("DEVICE_TOKEN",token)
        }
    }

}
