/*
 * Gson model pairing a stall id with its stall code, both nullable.
 */
package com.lorlerel.dataModel.pendinpayment

import com.google.gson.annotations.SerializedName

data class TenantStallListItem(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("stall_code")
    val stallCode: String? = null
)
