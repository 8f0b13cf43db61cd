/*
 * Holds a tenant record that Gson builds from JSON, binding each property to its snake_case key
 * through @SerializedName. There is no logic here: callers read the values directly and must parse
 * strings such as ids, counts, flags and timestamps themselves.
 */
package com.lorlerel.dataModel.pendinpayment

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so any key missing from the JSON is read as
 * null. The three Any? properties hold whatever type Gson produces for that JSON value.
 */
data class TenantDetails(
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("otp_time")
    val otpTime: String? = null,
    @SerializedName("tenant_approval_status")
    val tenantApprovalStatus: String? = null,
    @SerializedName("last_login")
    val lastLogin: String? = null,
    @SerializedName("raw_password")
    val rawPassword: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("email_verified_at")
    val emailVerifiedAt: Any? = null,
    @SerializedName("otp")
    val otp: String? = null,
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("created_by")
    val createdBy: String? = null,
    @SerializedName("password")
    val password: String? = null,
    @SerializedName("is_deleted")
    val isDeleted: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("updated_by")
    val updatedBy: String? = null,
    @SerializedName("phone_verified_at")
    val phoneVerifiedAt: Any? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("today_otp_count")
    val todayOtpCount: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("tenant_code")
    val tenantCode: String? = null,
    @SerializedName("card_submit_status")
    val cardSubmitStatus: Any? = null,
    @SerializedName("status")
    val status: String? = null
)
