package com.lorlerel.dataModel

import com.google.gson.annotations.SerializedName

/**
 * Successful login or OTP-login answer: the session token and the tenant.
 */
data class LoginResponse(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("data")
    val data: LoginData? = null
)
