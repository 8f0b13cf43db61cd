/*
 * Builds the NavDirections for the action from the forgot-password screen to OTP verification. The
 * data class is private, so callers get it only through the companion factory.
 */
package com.lorlerel.ui.fragment.auth

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lorlerel.R

class ForgotPasswordFragmentDirections private constructor() {
    private data class ActionForgotPasswordFragmentToOtpVerifyFragment(
        val userMobile: String = "",
        val countryCode: String = "",
        val type: String = ""
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_forgotPasswordFragment_to_otpVerifyFragment

        /**
         * Every key is written even when its value is the empty default, so the destination always
         * finds "user_mobile", "country_code" and "type".
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("user_mobile", this.userMobile)
                result.putString("country_code", this.countryCode)
                result.putString("type", this.type)
                return result
            }
    }

    companion object {
        fun actionForgotPasswordFragmentToOtpVerifyFragment(
            userMobile: String = "",
            countryCode: String = "",
            type: String = ""
        ): NavDirections = ActionForgotPasswordFragmentToOtpVerifyFragment(userMobile, countryCode,
                type)
    }
}
