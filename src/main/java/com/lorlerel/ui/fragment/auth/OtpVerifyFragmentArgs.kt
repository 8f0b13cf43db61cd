/*
 * Converts the OTP screen's three string arguments (phone number, country code and flow type)
 * between a typed object and either a Bundle or a SavedStateHandle. It uses the keys user_mobile,
 * country_code and type. A missing key falls back to an empty string, while a key that is present
 * with a null value is rejected.
 */
package com.lorlerel.ui.fragment.auth

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

/**
 * All three properties default to empty. An instance built with no arguments therefore has type
 * "", which the OTP screen handles as the forgot-password flow.
 */
data class OtpVerifyFragmentArgs(
  val userMobile: String = "",
  val countryCode: String = ""  ,
  val type: String =""
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("user_mobile", this.userMobile)
    result.putString("country_code", this.countryCode)
    result.putString("type", this.type)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("user_mobile", this.userMobile)
    result.set("country_code", this.countryCode)
    result.set("type", this.type)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OtpVerifyFragmentArgs {
      bundle.setClassLoader(
          OtpVerifyFragmentArgs::class.java.classLoader)
      // Each argument follows the same rule: an absent key gives "", and a present key holding
      // null throws IllegalArgumentException. For example, a bundle holding only type="login"
      // yields userMobile "", countryCode "" and type "login".
      val __userMobile : String?
      if (bundle.containsKey("user_mobile")) {
        __userMobile = bundle.getString("user_mobile")
        if (__userMobile == null) {
          throw IllegalArgumentException("Argument \"user_mobile\" is marked as non-null but was passed a null value.")
        }
      } else {
        __userMobile = ""
      }
      val __countryCode : String?
      if (bundle.containsKey("country_code")) {
        __countryCode = bundle.getString("country_code")
        if (__countryCode == null) {
          throw IllegalArgumentException("Argument \"country_code\" is marked as non-null but was passed a null value.")
        }
      } else {
        __countryCode = ""
      }
      val __type : String?
      if (bundle.containsKey("type")) {
        __type = bundle.getString("type")
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        __type = ""
      }


      return OtpVerifyFragmentArgs(__userMobile, __countryCode!!,__type!!)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OtpVerifyFragmentArgs {
      val __userMobile : String?
      if (savedStateHandle.contains("user_mobile")) {
        __userMobile = savedStateHandle["user_mobile"]
        if (__userMobile == null) {
          throw IllegalArgumentException("Argument \"user_mobile\" is marked as non-null but was passed a null value")
        }
      } else {
        __userMobile = ""
      }
      val __countryCode : String?
      if (savedStateHandle.contains("country_code")) {
        __countryCode = savedStateHandle["country_code"]
        if (__countryCode == null) {
          throw IllegalArgumentException("Argument \"country_code\" is marked as non-null but was passed a null value")
        }
      } else {
        __countryCode = ""
      }
      val __type : String?
      if (savedStateHandle.contains("type")) {
        __type = savedStateHandle["type"]
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
        }
      } else {
        __type = ""
      }


      return OtpVerifyFragmentArgs(__userMobile, __countryCode!!,__type!!)
    }
  }
}
