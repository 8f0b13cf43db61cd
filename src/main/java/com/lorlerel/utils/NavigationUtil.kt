package com.lorlerel.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.lorlerel.application.HariSahaHaatApp

object NavigationUtil {

    /** Shows the message as a toast; callable from any thread. */
    fun showErrorMessage(message: String) {
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(HariSahaHaatApp.getInstance(), message, Toast.LENGTH_LONG).show()
        }
    }
}
