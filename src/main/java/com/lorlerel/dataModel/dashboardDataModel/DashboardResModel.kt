package com.lorlerel.dataModel.dashboardDataModel

import com.google.gson.annotations.SerializedName

/**
 * Both amounts are read as Strings, so a decimal value such as 500.25 parses as it is sent. Both
 * lists may hold null items.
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
	val totalDueAmount: String? = null,

	@field:SerializedName("invoice_count")
	val invoiceCount: Int? = null,

	@field:SerializedName("details")
	val details: Details? = null,

	@field:SerializedName("latest_transactions")
	val latestTransactions: List<LatestTransactionsItem>? = null
)
