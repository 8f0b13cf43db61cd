/*
 * Holds one JSON object from a dashboard response, read by Gson into a single flat Kotlin value.
 * Every property is a nullable String defaulting to null, so numeric, date and flag values such as
 * revenue, license fees, charges, bill date or deleted status come in as text and must be parsed
 * by callers. A key missing from the JSON leaves its property null.
 */
package com.lorlerel.dataModel.dashboardDataModel

import com.google.gson.annotations.SerializedName

data class Details(
    @SerializedName("paid_up_bengali")
    val paidUpBengali : String? = null,
    @SerializedName("tenant_approval_status")
    val tenantApprovalStatus : String? = null,
    @SerializedName("bill_date")
    val billDate : String? = null,
    @SerializedName("electric_charge_for_fan")
    val electricChargeForFan : String? = null,
    @SerializedName("raw_password")
    val rawPassword : String? = null,
    @SerializedName("created_at")
    val createdAt : String? = null,
    @SerializedName("password")
    val password : String? = null,
    @SerializedName("revenue")
    val revenue : String? = null,
    @SerializedName("booked_serial_no")
    val bookedSerialNo : String? = null,
    @SerializedName("is_deleted")
    val isDeleted : String? = null,
    @SerializedName("updated_at")
    val updatedAt : String? = null,
    @SerializedName("block")
    val block : String? = null,
    @SerializedName("id")
    val id : String? = null,
    @SerializedName("day")
    val day : String? = null,
    @SerializedName("today_otp_count")
    val todayOtpCount : String? = null,
    @SerializedName("email")
    val email : String? = null,
    @SerializedName("address")
    val address : String? = null,
    @SerializedName("stall_no")
    val stallNo : String? = null,
    @SerializedName("otp_time")
    val otpTime : String? = null,
    @SerializedName("last_login")
    val lastLogin : String? = null,
    @SerializedName("email_verified_at")
    val emailVerifiedAt : String? = null,
    @SerializedName("otp")
    val otp : String? = null,
    @SerializedName("avatar")
    val avatar : String? = null,
    @SerializedName("created_by")
    val createdBy : String? = null,
    @SerializedName("stall_size")
    val stallSize : String? = null,
    @SerializedName("electric_charge_for_light")
    val electricChargeForLight : String? = null,
    @SerializedName("tenanttype_id")
    val tenanttypeId : String? = null,
    @SerializedName("phone")
    val phone : String? = null,
    @SerializedName("name")
    val name : String? = null,
    @SerializedName("updated_by")
    val updatedBy : String? = null,
    @SerializedName("phone_verified_at")
    val phoneVerifiedAt : String? = null,
    @SerializedName("Khajna_amount")
    val khajnaAmount : String? = null,
    @SerializedName("license_fees")
    val licenseFees : String? = null,
    @SerializedName("tenant_code")
    val tenantCode : String? = null,
    @SerializedName("card_submit_status")
    val cardSubmitStatus : String? = null,
    @SerializedName("status")
    val status : String? = null,
)
