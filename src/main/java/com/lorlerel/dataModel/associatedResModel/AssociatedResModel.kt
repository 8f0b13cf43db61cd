/*
 * Holds a Gson-parsed response made of a success flag and the list of tenant associate records.
 */
package com.lorlerel.dataModel.associatedResModel

import com.google.gson.annotations.SerializedName

data class AssociatedResModel(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("tenant_associates")
    val tenantAssociates: List<TenantAssociate>
)
