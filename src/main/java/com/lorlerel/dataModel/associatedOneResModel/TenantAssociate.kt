/*
 * Holds one associated person's record as Gson reads it from the tenant_associate object, with
 * identity numbers, document references, approval and deletion state, and created/updated audit
 * fields. Each property is bound to its JSON key by SerializedName, so a Kotlin property can be
 * renamed freely but the string key must match the server's field name.
 */
package com.lorlerel.dataModel.associatedOneResModel

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is a nullable String defaulting to null, so Kotlin also emits a no-argument
 * constructor that Gson uses. Any key absent from the JSON therefore stays null rather than
 * failing. Gson's string adapter also reads JSON numbers and booleans as their text, for example
 * an is_deleted of 0 becomes "0".
 */
data class TenantAssociate(
    @SerializedName("tenant_id")
    val tenantId: String? =null,
    @SerializedName("stall_id")
    val stallId: String? =null,
    @SerializedName("voter_number")
    val voterNumber: String? =null,
    @SerializedName("id_number")
    val idNumber: String? =null,
    @SerializedName("approval_status")
    val approvalStatus: String? =null,
    @SerializedName("created_at")
    val createdAt: String? =null,
    @SerializedName("avatar")
    val avatar: String? =null,
    @SerializedName("pan_doc")
    val panDoc: String? =null,
    @SerializedName("voter_doc")
    val voterDoc: String? =null,
    @SerializedName("created_by")
    val createdBy: String? =null,
    @SerializedName("id_doc")
    val idDoc: String? =null,
    @SerializedName("aadhar_number")
    val aadharNumber: String? =null,
    @SerializedName("pan_number")
    val panNumber: String? =null,
    @SerializedName("is_deleted")
    val isDeleted: String? =null,
    @SerializedName("updated_by_user_type")
    val updatedByUserType: String? =null,
    @SerializedName("updated_at")
    val updatedAt: String? =null,
    @SerializedName("phone")
    val phone: String? =null,
    @SerializedName("aadhar_doc")
    val aadharDoc: String? =null,
    @SerializedName("name")
    val name: String? =null,
    @SerializedName("updated_by")
    val updatedBy: String? =null,
    @SerializedName("created_by_user_type")
    val createdByUserType: String? =null,
    @SerializedName("id")
    val id: String?=null,
    @SerializedName("email")
    val email: String?= null,
    @SerializedName("status")
    val status: String? =null
)
