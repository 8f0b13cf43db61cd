/*
 * Gson shape of the tenant's stall list: success flag plus stall items.
 */
package com.lorlerel.dataModel

import com.google.gson.annotations.SerializedName

data class StallListRes(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("tenant_stall")
    val tenantStall: List<TenantStallItem>? = null
)
