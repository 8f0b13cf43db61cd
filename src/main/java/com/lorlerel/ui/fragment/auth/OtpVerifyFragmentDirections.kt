/*
 * Builds the navigation action from the OTP screen to the reset-password screen. It packs the
 * mobile number and OTP into a Bundle under the keys "user_mobile" and "otp_value", which
 * ResetPasswordFragmentArgs reads back.
 */
package com.lorlerel.ui.fragment.auth

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lorlerel.R

class OtpVerifyFragmentDirections private constructor() {
  private data class ActionOtpVerifyFragmentToResetPasswordFragment(
    public val userMobile: String = "",
    public val otpValue: String = ""
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_otpVerifyFragment_to_resetPasswordFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("user_mobile", this.userMobile)
        result.putString("otp_value", this.otpValue)
        return result
      }
  }

  public companion object {
    /**
     * Both arguments default to empty strings, so a call with no arguments still navigates, and
     * the reset screen then receives empty values.
     */
    public fun actionOtpVerifyFragmentToResetPasswordFragment(
      userMobile: String = "",
      otpValue: String = ""
    ): NavDirections =
        ActionOtpVerifyFragmentToResetPasswordFragment(userMobile, otpValue)
  }
}
