/*
 * Builds a ChangePasswordNoNetworkDialog from this view model, its context and the request.
 */
package com.lorlerel.viewModel

import com.google.gson.JsonObject

internal fun AuthViewModel.createChangePasswordRetryDialog(jsonObject: JsonObject): ChangePasswordNoNetworkDialog {
    return ChangePasswordNoNetworkDialog(this, jsonObject, context)
}
