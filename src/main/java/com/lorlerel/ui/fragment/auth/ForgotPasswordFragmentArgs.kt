/*
 * Carries this screen's two string navigation arguments, "user_mobile" and "country_code", and
 * converts them to and from a Bundle or a SavedStateHandle. Reading a source separates a missing
 * key, which falls back to the empty-string default, from a key that is present but null, which
 * throws IllegalArgumentException. Both keys are always written, so reading back what toBundle or
 * toSavedStateHandle produced gives an equal object.
 */
package com.lorlerel.ui.fragment.auth

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ForgotPasswordFragmentArgs(
    val userMobile: String = "",
    val countryCode: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("user_mobile", this.userMobile)
        result.putString("country_code", this.countryCode)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("user_mobile", this.userMobile)
        result.set("country_code", this.countryCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForgotPasswordFragmentArgs {
            // The class loader is set before any read so the bundle can be unparcelled with this
            // app's classes.
            bundle.classLoader = ForgotPasswordFragmentArgs::class.java.classLoader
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
            return ForgotPasswordFragmentArgs(__userMobile, __countryCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ForgotPasswordFragmentArgs {
            // This mirrors fromBundle: an absent key gives "", while a present null value throws.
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
            return ForgotPasswordFragmentArgs(__userMobile, __countryCode)
        }
    }
}
