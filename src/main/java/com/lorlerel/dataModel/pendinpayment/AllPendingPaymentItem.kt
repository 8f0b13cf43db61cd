package com.lorlerel.dataModel.pendinpayment

import com.google.gson.annotations.SerializedName

/**
 * One month's due. month is what pay-now takes back as pay_month.
 */
data class AllPendingPaymentItem(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("month")
    val month: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("stall_code")
    val stallCode: String? = null,
    @SerializedName("stall_no")
    val stallNo: String? = null
)
