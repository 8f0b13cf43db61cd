package com.lorlerel.dataModel

import com.google.gson.annotations.SerializedName

/**
 * pay-now answer: the order made for the due, with what Razorpay's checkout needs in userData.
 */
data class PaymentInitiateRes(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("order_number")
    val orderNumber: String? = null,
    @SerializedName("user_data")
    val userData: UserData? = null,
    @SerializedName("razorpay_key")
    val razorpayKey: String? = null
)
