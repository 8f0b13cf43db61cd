/*
 * Same success flag as KycDocumentRes, but tenant_kyc_document holds a list of document items
 * here.
 */
package com.lorlerel.dataModel.kycDocument

import com.google.gson.annotations.SerializedName

data class KycDocumentResponse(
    @SerializedName("success")
    val success: Boolean? = null,

    @SerializedName("tenant_kyc_document")
    val tenantKycDocument: List<KycDocumentItem>? = null
)
