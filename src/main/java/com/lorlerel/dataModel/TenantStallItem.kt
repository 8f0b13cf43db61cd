/*
 * Holds one stall record read from JSON by Gson, with each @SerializedName key mapping a
 * snake_case field onto a camelCase property. Every property is a nullable String defaulting to
 * null, so a key missing from the payload leaves its property null instead of failing the parse.
 */
package com.lorlerel.dataModel

import com.google.gson.annotations.SerializedName

/**
 * Amounts, dates, flags and ids such as licenseFees, billDate and isDeleted all arrive as text, so
 * callers must parse them and handle null or non-numeric values themselves; equals and copy()
 * cover all twenty-two fields.
 */
data class TenantStallItem(
    @SerializedName("tenant_id")
    val tenantId: String? = null,
    @SerializedName("paid_up_bengali")
    val paidUpBengali: String? = null,
    @SerializedName("stall_no")
    val stallNo: String? = null,
    @SerializedName("bill_date")
    val billDate: String? = null,
    @SerializedName("electric_charge_for_fan")
    val electricChargeForFan: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("stall_code")
    val stallCode: String? = null,
    @SerializedName("created_by")
    val createdBy: String? = null,
    @SerializedName("stall_size")
    val stallSize: String? = null,
    @SerializedName("electric_charge_for_light")
    val electricChargeForLight: String? = null,
    @SerializedName("revenue")
    val revenue: String? = null,
    @SerializedName("booked_serial_no")
    val bookedSerialNo: String? = null,
    @SerializedName("is_deleted")
    val isDeleted: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("tenant_stall_type_id")
    val tenantStallTypeId: String? = null,
    @SerializedName("updated_by")
    val updatedBy: String? = null,
    @SerializedName("block")
    val block: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("license_fees")
    val licenseFees: String? = null,
    @SerializedName("day")
    val day: String? = null,
    @SerializedName("khajna_amount")
    val khajnaAmount: String? = null,
    @SerializedName("status")
    val status: String? = null
)
