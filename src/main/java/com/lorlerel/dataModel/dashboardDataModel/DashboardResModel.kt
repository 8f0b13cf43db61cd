package com.lorlerel.dataModel.dashboardDataModel

import com.google.gson.annotations.SerializedName

/**
 * Amount types differ: total_pay_amount is a String but total_due_amount is an Int, which Gson
 * cannot parse from a decimal value. Both lists may hold null items.
 */
data class DashboardResModel(

	@field:SerializedName("tenant_associate_count")
	val tenantAssociateCount: Int? = null,

	@field:SerializedName("tenant_stall_count")
	val tenantStallCount: Int? = null,

	@field:SerializedName("total_pay_amount")
	val totalPayAmount: String? = null,

	@field:SerializedName("change_requests")
	val changeRequests: List<ChangeRequestsItem>? = null,

	@field:SerializedName("success")
	val success: Boolean? = null,

	@field:SerializedName("total_due_amount")
	val totalDueAmount: Int? = null,

	@field:SerializedName("invoice_count")
	val invoiceCount: Int? = null,

	@field:SerializedName("details")
	val details: Details? = null,

	@field:SerializedName("latest_transactions")
	val latestTransactions: List<LatestTransactionsItem>? = null
)
