/*
 * Passes the body to repository.forgotPasswordOtpConfirm and returns its nullable reply unchanged.
 */
package com.lorlerel.viewModel

import com.google.gson.JsonObject

internal suspend fun AuthViewModel.requestForgotPasswordOtpConfirm(jsonObject: JsonObject): JsonObject? {
    return repository.forgotPasswordOtpConfirm(jsonObject)
}
