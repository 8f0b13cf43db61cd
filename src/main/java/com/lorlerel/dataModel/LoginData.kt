package com.lorlerel.dataModel

import com.google.gson.annotations.SerializedName

/**
 * The logged-in tenant, stored under "user_data".
 */
data class LoginData(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("phone")
    val phone: String? = null
)
