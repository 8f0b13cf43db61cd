/*
 * Describes one payment transaction record as Gson reads it from JSON, with each property bound to
 * its JSON key through SerializedName on the backing field. It is the element type of the
 * transactions list in PreviousPaymentRes. Every field is a nullable String, so amounts, charges,
 * flags and timestamps arrive as raw text, and any arithmetic or date handling has to parse them
 * first.
 */
package com.lorlerel.dataModel.previousPayment

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a null default, Kotlin emits a no-argument constructor that Gson can
 * use, so absent keys stay null. Key matching is case-sensitive, so "Khajna_amount" must keep its
 * capital K.
 */
data class TransactionItem(

	@field:SerializedName("tenant_id")
	val tenantId: String? = null,

	@field:SerializedName("electric_charge_for_fan")
	val electricChargeForFan: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("created_at")
	val createdAt: String? = null,

	@field:SerializedName("pay_month")
	val payMonth: String? = null,

	@field:SerializedName("revenue")
	val revenue: String? = null,

	@field:SerializedName("is_deleted")
	val isDeleted: String? = null,

	@field:SerializedName("updated_at")
	val updatedAt: String? = null,

	@field:SerializedName("updated_by_user_type")
	val updatedByUserType: String? = null,

	@field:SerializedName("created_by_user_type")
	val createdByUserType: String? = null,

	@field:SerializedName("pay_type")
	val payType: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("invoice_number")
	val invoiceNumber: String? = null,

	@field:SerializedName("email")
	val email: String? = null,

	@field:SerializedName("transaction_id")
	val transactionId: String? = null,

	@field:SerializedName("pay_amount")
	val payAmount: String? = null,

	@field:SerializedName("created_by")
	val createdBy: String? = null,

	@field:SerializedName("return_json")
	val returnJson: String? = null,

	@field:SerializedName("electric_charge_for_light")
	val electricChargeForLight: String? = null,

	@field:SerializedName("phone")
	val phone: String? = null,

	@field:SerializedName("total_amount")
	val totalAmount: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("updated_by")
	val updatedBy: String? = null,

	@field:SerializedName("Khajna_amount")
	val khajnaAmount: String? = null,

	@field:SerializedName("license_fees")
	val licenseFees: String? = null,

	@field:SerializedName("order_id")
	val orderId: String? = null,

	@field:SerializedName("status")
	val status: String? = null
)
