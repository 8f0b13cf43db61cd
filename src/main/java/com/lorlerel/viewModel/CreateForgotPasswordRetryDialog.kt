/*
 * Builds a ForgotPasswordNoNetworkDialog from this view model, its context and the request.
 */
package com.lorlerel.viewModel

import com.google.gson.JsonObject

internal fun AuthViewModel.createForgotPasswordRetryDialog(jsonObject: JsonObject): ForgotPasswordNoNetworkDialog {
    return ForgotPasswordNoNetworkDialog(this, jsonObject, context)
}
