/*
 * A NoNetworkDialog whose onTryAgain sends the same JsonObject again through
 * viewModel.apiCallSignUp, so a retry repeats the original request unchanged.
 */
package com.lorlerel.viewModel

import android.content.Context
import com.google.gson.JsonObject
import com.lorlerel.utils.NoNetworkDialog

class SignUpRetryDialog(
    private val viewModel: AuthViewModel,
    private val jsonObject: JsonObject,
    context: Context
): NoNetworkDialog(context) {
    override fun onTryAgain() {
        viewModel.apiCallSignUp(jsonObject)
    }
}
