/*
 * Gson maps the JSON strings "complete" and "incomplete" onto these constants.
 */
package com.lorlerel.constants

import com.google.gson.annotations.SerializedName

enum class ProfileStatus {
    @SerializedName("complete")
    COMPLETE,

    @SerializedName("incomplete")
    INCOMPLETE
}
