/*
 * A suspending call that passes the stored payload to viewModel.repository.resendForgotOtp and
 * returns the JsonObject it yields.
 */
package com.lorlerel.viewModel

import com.google.gson.JsonObject

class ResendForgotOtpResponse(
    private val viewModel: AuthViewModel,
    private val jsonObject: JsonObject
) {
    suspend operator fun invoke(): JsonObject {
        return viewModel.repository.resendForgotOtp(jsonObject)
    }
}
