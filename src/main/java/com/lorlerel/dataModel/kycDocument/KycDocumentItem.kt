/*
 * Holds one KYC document entry read from JSON by Gson.
 */
package com.lorlerel.dataModel.kycDocument

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so an absent JSON key leaves its field null.
 */
data class KycDocumentItem(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("approval_status")
    val approvalStatus: String? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("document")
    val document: String? = null,

    @SerializedName("doc_type_name")
    val docTypeName: String? = null
)
