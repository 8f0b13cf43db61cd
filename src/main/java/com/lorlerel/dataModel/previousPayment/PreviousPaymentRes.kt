/*
 * Holds a parsed previous-payments response: a nullable success flag and a nullable list of
 * TransactionItem records.
 */
package com.lorlerel.dataModel.previousPayment

import com.google.gson.annotations.SerializedName

data class PreviousPaymentRes(

	@field:SerializedName("success")
	val success: Boolean? = null,

	@field:SerializedName("transactions")
	val transactions: List<TransactionItem>? = null
)
