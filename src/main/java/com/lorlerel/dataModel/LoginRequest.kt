package com.lorlerel.dataModel

import com.google.gson.annotations.SerializedName

/**
 * Body of the password login. The serialized names are the keys that AuthRepository.userLogin
 * reads; emailOrMobile goes out as "email", whichever of the two was typed.
 */
data class LoginRequest(
    @SerializedName("email")
    val emailOrMobile: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("device_id")
    val deviceId: String,
    @SerializedName("device_type")
    val deviceType: String,
    @SerializedName("device_token")
    val deviceToken: String
)
