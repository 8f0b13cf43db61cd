/*
 * Holds the two string arguments of the reset-password screen and converts them to and from a
 * Bundle or a SavedStateHandle. Both directions use the keys "user_mobile" and "otp_value",
 * matching the action built on the OTP screen. When reading, a missing key falls back to an empty
 * string, while a key that is present with a null value throws IllegalArgumentException.
 */
package com.lorlerel.ui.fragment.auth

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class ResetPasswordFragmentArgs(
  public val userMobile: String = "",
  public val otpValue: String = ""
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("user_mobile", this.userMobile)
    result.putString("otp_value", this.otpValue)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("user_mobile", this.userMobile)
    result.set("otp_value", this.otpValue)
    return result
  }

  public companion object {
    @JvmStatic
    @JvmName("fromBundle")
    public fun fromBundle(bundle: Bundle): ResetPasswordFragmentArgs {
      // The class loader is set before reading, so the Bundle unpacks its contents with this
      // class's loader.
      bundle.setClassLoader(ResetPasswordFragmentArgs::class.java.classLoader)
      // Example: a bundle with no "user_mobile" entry gives "", but a bundle holding
      // user_mobile=null throws instead of falling back to the default.
      val __userMobile : String?
      if (bundle.containsKey("user_mobile")) {
        __userMobile = bundle.getString("user_mobile")
        if (__userMobile == null) {
          throw IllegalArgumentException("Argument \"user_mobile\" is marked as non-null but was passed a null value.")
        }
      } else {
        __userMobile = ""
      }
      val __otpValue : String?
      if (bundle.containsKey("otp_value")) {
        __otpValue = bundle.getString("otp_value")
        if (__otpValue == null) {
          throw IllegalArgumentException("Argument \"otp_value\" is marked as non-null but was passed a null value.")
        }
      } else {
        __otpValue = ""
      }
      return ResetPasswordFragmentArgs(__userMobile, __otpValue)
    }

    @JvmStatic
    @JvmName("fromSavedStateHandle")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ResetPasswordFragmentArgs {
      // Follows the same rules as fromBundle but reads from the saved state, so there is no class
      // loader step.
      val __userMobile : String?
      if (savedStateHandle.contains("user_mobile")) {
        __userMobile = savedStateHandle["user_mobile"]
        if (__userMobile == null) {
          throw IllegalArgumentException("Argument \"user_mobile\" is marked as non-null but was passed a null value")
        }
      } else {
        __userMobile = ""
      }
      val __otpValue : String?
      if (savedStateHandle.contains("otp_value")) {
        __otpValue = savedStateHandle["otp_value"]
        if (__otpValue == null) {
          throw IllegalArgumentException("Argument \"otp_value\" is marked as non-null but was passed a null value")
        }
      } else {
        __otpValue = ""
      }
      return ResetPasswordFragmentArgs(__userMobile, __otpValue)
    }
  }
}
