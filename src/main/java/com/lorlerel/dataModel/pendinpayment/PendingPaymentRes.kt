/*
 * Gson shape of the pending-dues answer: success flag plus monthly AllPendingPaymentItem dues.
 */
package com.lorlerel.dataModel.pendinpayment

import com.google.gson.annotations.SerializedName

data class PendingPaymentRes(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("all_pending_payment")
    val allPendingPayment: List<AllPendingPaymentItem>? = null
)
