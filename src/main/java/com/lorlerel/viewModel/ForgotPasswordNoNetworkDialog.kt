/*
 * Keeps a forgot-password request body so that onTryAgain can resend the same object through the
 * view model's apiCallForgotPassword.
 */
package com.lorlerel.viewModel

import android.content.Context
import com.google.gson.JsonObject
import com.lorlerel.utils.NoNetworkDialog

class ForgotPasswordNoNetworkDialog(
    private val viewModel: AuthViewModel,
    private val jsonObject: JsonObject,
    context: Context
) : NoNetworkDialog(context) {

    override fun onTryAgain() {
        viewModel.apiCallForgotPassword(jsonObject)
    }
}
