package androidx.biometric

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * The device's sensor is the host's part: under Robolectric a test answers the open prompt
 * through the callback that the app handed to BiometricPrompt.
 */
object BiometricSensor {
    fun accept(activity: FragmentActivity) {
        val prompt = ViewModelProvider(activity).get(BiometricViewModel::class.java)
        prompt.clientCallback.onAuthenticationSucceeded(
            BiometricPrompt.AuthenticationResult(null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC))
    }
}
