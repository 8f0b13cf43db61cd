/*
 * Builds a SignInRetryDialog holding the stored view model and payload, and takes the dialog's
 * context from viewModel.context.
 */
package com.lorlerel.viewModel

import com.google.gson.JsonObject

class SignInDialogFactory(
    private val viewModel: AuthViewModel,
    private val jsonObject: JsonObject
) {
    operator fun invoke(): SignInRetryDialog {
        return SignInRetryDialog(viewModel, jsonObject, viewModel.context)
    }
}
