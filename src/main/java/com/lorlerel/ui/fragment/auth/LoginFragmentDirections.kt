/*
 * Builds navigation directions from the login screen to the forgot-password and OTP-verify
 * destinations, each carrying its inputs as string arguments. Callers get a NavDirections from the
 * companion factories, and the navigation library then reads the action id and the argument bundle
 * from it.
 */
package com.lorlerel.ui.fragment.auth

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.lorlerel.R

/**
 * The private constructor leaves the companion factories as the only way to use this type.
 */
class LoginFragmentDirections private constructor() {
  private data class ActionLoginFragmentToForgotPasswordFragment(
    public val userMobile: String = "",
    public val countryCode: String = "",
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_loginFragment_to_forgotPasswordFragment

    @SuppressLint("RestrictedApi")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // These key literals must match the argument names declared for the destination.
        result.putString("user_mobile", this.userMobile)
        result.putString("country_code", this.countryCode)
        return result
      }
  }

  private data class ActionLoginFragmentToOtpVerifyFragment(
    public val userMobile: String = "",
    public val countryCode: String = "",
    public val type: String = "",
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_loginFragment_to_otpVerifyFragment

    @SuppressLint("RestrictedApi")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("user_mobile", this.userMobile)
        result.putString("country_code", this.countryCode)
        // An omitted argument is still written, as an empty string, rather than left out of the
        // bundle.
        result.putString("type", this.type)
        return result
      }
  }

  public companion object {
    /**
     * Empty-string defaults let callers omit any argument, and the return type hides the private
     * concrete class.
     */
    public fun actionLoginFragmentToForgotPasswordFragment(userMobile: String = "",
        countryCode: String = ""): NavDirections = ActionLoginFragmentToForgotPasswordFragment(userMobile,
        countryCode)

    public fun actionLoginFragmentToOtpVerifyFragment(
      userMobile: String = "",
      countryCode: String = "",
      type: String = "",
    ): NavDirections = ActionLoginFragmentToOtpVerifyFragment(userMobile, countryCode, type)
  }
}
