/*
 * Holds one tenant's KYC record as Gson reads it from JSON: identity numbers alongside their
 * document fields, approval data, and created, updated and approved audit fields, each paired with
 * a user-type field.
 */
package com.lorlerel.dataModel.kycDocument

import com.google.gson.annotations.SerializedName

/**
 * Every field, flags such as is_deleted and status included, is typed String, so callers compare
 * those values as text; a key missing from the JSON leaves its field at the null default.
 */
data class TenantKycDocument(
    @SerializedName("tenant_id") val tenantId: String? = null,
    @SerializedName("voter_number") val voterNumber: String? = null,
    @SerializedName("id_number") val idNumber: String? = null,
    @SerializedName("approval_status") val approvalStatus: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("pan_doc") val panDoc: String? = null,
    @SerializedName("voter_doc") val voterDoc: String? = null,
    @SerializedName("created_by") val createdBy: String? = null,
    @SerializedName("id_doc") val idDoc: String? = null,
    @SerializedName("aadhar_number") val aadharNumber: String? = null,
    @SerializedName("approved_by") val approvedBy: String? = null,
    @SerializedName("pan_number") val panNumber: String? = null,
    @SerializedName("is_deleted") val isDeleted: String? = null,
    @SerializedName("updated_by_user_type") val updatedByUserType: String? = null,
    @SerializedName("updated_at") val updatedAt: String? = null,
    @SerializedName("approved_at") val approvedAt: String? = null,
    @SerializedName("aadhar_doc") val aadharDoc: String? = null,
    @SerializedName("updated_by") val updatedBy: String? = null,
    @SerializedName("created_by_user_type") val createdByUserType: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("approved_by_user_type") val approvedByUserType: String? = null,
    @SerializedName("status") val status: String? = null
)
