/*
 * Pairs the change_request_type array with a success flag; either stays null when its key is
 * absent.
 */
package com.lorlerel.dataModel

import com.google.gson.annotations.SerializedName

data class ChangeRequestTypeRes(

	@field:SerializedName("change_request_type")
	val changeRequestType: List<ChangeRequestTypeItem>? = null,

	@field:SerializedName("success")
	val success: Boolean? = null
)
