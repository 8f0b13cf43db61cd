/*
 * Gson fills this from a response's change_requests array and success flag, and an absent key
 * leaves its field null.
 */
package com.lorlerel.dataModel.changeRequestModel

import com.google.gson.annotations.SerializedName

data class ChangeRequestRes(

	@field:SerializedName("change_requests")
	val changeRequests: List<ChangeRequestsItem>? = null,

	@field:SerializedName("success")
	val success: Boolean? = null
)
