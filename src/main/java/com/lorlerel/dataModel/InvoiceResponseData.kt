/*
 * Carries a success flag and the invoice as one HTML string, both nullable.
 */
package com.lorlerel.dataModel

import com.google.gson.annotations.SerializedName

data class InvoiceResponseData(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("invoice_html") val invoiceHtml : String? = null
)
