/*
 * Holds one change request as read by Gson, and DashboardResModel carries a list of these. Each
 * JSON snake_case key maps to a camelCase property through @field:SerializedName. Every parameter
 * has a default, so Kotlin also generates a no-argument constructor, and any key absent from the
 * JSON stays null.
 */
package com.lorlerel.dataModel.dashboardDataModel

import com.google.gson.annotations.SerializedName

/**
 * All values, flags and timestamps included, are nullable Strings, so callers must parse them. A
 * JSON true for deletable arrives as the text "true".
 */
data class ChangeRequestsItem(

	@field:SerializedName("tenant_id")
	val tenantId: String? = null,

	@field:SerializedName("change_from")
	val changeFrom: String? = null,

	@field:SerializedName("approval_status")
	val approvalStatus: String? = null,

	@field:SerializedName("change_type_id")
	val changeTypeId: String? = null,

	@field:SerializedName("deletable")
	val deletable: String? = null,

	@field:SerializedName("created_at")
	val createdAt: String? = null,

	@field:SerializedName("change_type")
	val changeType: String? = null,

	@field:SerializedName("created_by")
	val createdBy: String? = null,

	@field:SerializedName("approved_by")
	val approvedBy: String? = null,

	@field:SerializedName("is_deleted")
	val isDeleted: String? = null,

	@field:SerializedName("updated_by_user_type")
	val updatedByUserType: String? = null,

	@field:SerializedName("updated_at")
	val updatedAt: String? = null,

	@field:SerializedName("approved_at")
	val approvedAt: String? = null,

	@field:SerializedName("change_to")
	val changeTo: String? = null,

	@field:SerializedName("updated_by")
	val updatedBy: String? = null,

	@field:SerializedName("created_by_user_type")
	val createdByUserType: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("approved_by_user_type")
	val approvedByUserType: String? = null,

	@field:SerializedName("status")
	val status: String? = null
)
