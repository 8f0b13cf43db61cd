/*
 * Turns a Gson JsonObject into calls on ApiInterface for registration, password or OTP login, OTP
 * resends and password reset, returning each reply as a JsonObject. Every method except
 * registration pulls named string fields out of the object first and passes them as separate
 * arguments. Each network call runs inside the apiRequest block that SafeApiRequest supplies.
 */
package com.lorlerel.repository

import com.google.gson.JsonObject
import com.lorlerel.network.ApiInterface
import com.lorlerel.network.SafeApiRequest

class AuthRepository(
        private val myApi: ApiInterface
) : SafeApiRequest() {

    /**
     * Forwards the whole object unchanged; it is the only method here that does not unpack fields.
     */
    suspend fun requestRegistrationTrade(requestBody: JsonObject): JsonObject {
        return apiRequest {
            myApi.createRegistration(requestBody)
        }
    }

    suspend fun userLogin(requestBody: JsonObject): JsonObject {
        // A key missing from the object makes get return null, so the field is sent as an empty
        // string. For example, {"password":"x"} sends email "" rather than failing here.
        val email: String = requestBody.get("email")?.asString?: ""
        val password: String = requestBody.get("password")?.asString?: ""
        val deviceId: String = requestBody.get("device_id")?.asString?: ""
        val deviceType: String = requestBody.get("device_type")?.asString?: ""
        val deviceToken: String = requestBody.get("device_token")?.asString?: ""

        // The fields are read before apiRequest runs, so reading them happens outside the wrapped
        // block.
        return apiRequest {
            myApi.userLogin(email, password, deviceId, deviceType, deviceToken)
        }
    }

    /**
     * Only "phone" is read; any other keys in the object are ignored.
     */
    suspend fun loginWithOtp(requestBody: JsonObject): JsonObject {
        val phone: String = requestBody.get("phone")?.asString?: ""

        return apiRequest {
            myApi.loginWithOtp(phone)
        }
    }

    suspend fun resendLoginOtp(requestBody: JsonObject): JsonObject {
        val phone: String = requestBody.get("phone")?.asString?: ""

        return apiRequest {
            myApi.resendLoginOtp(phone)
        }
    }

    suspend fun resendForgotOtp(requestBody: JsonObject): JsonObject {
        val phone: String = requestBody.get("phone")?.asString?: ""

        return apiRequest {
            myApi.resendForgotOtp(phone)
        }
    }

    /**
     * Reads the same three device keys as userLogin, plus "phone" and "otp".
     */
    suspend fun confirmOtpLogin(requestBody: JsonObject): JsonObject {
        val phone: String = requestBody.get("phone")?.asString?: ""
        val otp: String = requestBody.get("otp")?.asString?: ""
        val deviceId: String = requestBody.get("device_id")?.asString?: ""
        val deviceType: String = requestBody.get("device_type")?.asString?: ""
        val deviceToken: String = requestBody.get("device_token")?.asString?: ""

        return apiRequest {
            myApi.confirmOtpLogin(phone, otp, deviceId, deviceType, deviceToken)
        }
    }

    suspend fun forgotPassword(requestBody: JsonObject): JsonObject {
        val phone: String = requestBody.get("phone")?.asString?: ""

        return apiRequest {
            myApi.forgotPassword(phone)
        }
    }

    suspend fun forgotPasswordOtpConfirm(requestBody: JsonObject): JsonObject {
        val phone: String = requestBody.get("phone")?.asString?: ""
        val otp: String = requestBody.get("otp")?.asString?: ""

        return apiRequest {
            myApi.forgotPasswordOtpConfirm(phone, otp)
        }
    }

    /**
     * The JSON key "cpassword" becomes confirmPassword; "phone" and "otp" are read the same way as
     * in forgotPasswordOtpConfirm.
     */
    suspend fun changePassword(requestBody: JsonObject): JsonObject {
        val phone: String = requestBody.get("phone")?.asString?: ""
        val otp: String = requestBody.get("otp")?.asString?: ""
        val password: String = requestBody.get("password")?.asString?: ""
        val confirmPassword: String = requestBody.get("cpassword")?.asString?: ""

        return apiRequest {
            myApi.changePassword(phone, otp, password, confirmPassword)
        }
    }
}
