/*
 * Gson maps a JSON reply holding a success flag and one tenant_associate object onto this class.
 */
package com.lorlerel.dataModel.associatedOneResModel

import com.google.gson.annotations.SerializedName

data class AssociatedOneResModel(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("tenant_associate")
    val tenantAssociate: TenantAssociate
)
