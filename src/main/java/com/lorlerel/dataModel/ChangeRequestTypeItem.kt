/*
 * Gson model for one change request type entry. Each field is a nullable String, including id, the
 * flags and the timestamps, and SerializedName maps its snake_case JSON key to a camelCase
 * property.
 */
package com.lorlerel.dataModel

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor, and a key
 * missing from the JSON leaves that property null.
 */
data class ChangeRequestTypeItem(

	@field:SerializedName("is_deleted")
	val isDeleted: String? = null,

	@field:SerializedName("updated_by_user_type")
	val updatedByUserType: String? = null,

	@field:SerializedName("updated_at")
	val updatedAt: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("updated_by")
	val updatedBy: String? = null,

	@field:SerializedName("deletable")
	val deletable: String? = null,

	@field:SerializedName("created_by_user_type")
	val createdByUserType: String? = null,

	@field:SerializedName("created_at")
	val createdAt: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("created_by")
	val createdBy: String? = null,

	@field:SerializedName("status")
	val status: String? = null
)
