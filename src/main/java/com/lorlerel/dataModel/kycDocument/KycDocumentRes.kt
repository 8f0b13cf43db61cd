/*
 * Pairs a success flag with one tenant KYC record; either stays null when its key is absent.
 */
package com.lorlerel.dataModel.kycDocument

import com.google.gson.annotations.SerializedName

data class KycDocumentRes(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("tenant_kyc_document")
    val tenantKycDocument: TenantKycDocument? = null
)
