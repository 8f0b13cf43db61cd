/*
 * Carries an amount, order id and contact details that Gson reads from JSON keys; every field is a
 * nullable String left null when its key is absent.
 */
package com.lorlerel.dataModel

import com.google.gson.annotations.SerializedName

data class UserData(
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("rpay_order_id")
    val rpayOrderId: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("mobile")
    val mobile: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("email")
    val email: String? = null
)
