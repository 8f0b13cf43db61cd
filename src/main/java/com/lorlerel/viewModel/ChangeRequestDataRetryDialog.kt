/*
 * No-network dialog whose try-again hook asks the view model to reload change request data for the
 * same user.
 */
package com.lorlerel.viewModel

import android.content.Context
import com.lorlerel.utils.NoNetworkDialog

class ChangeRequestDataRetryDialog(
    private val viewModel: MainViewModel,
    private val userId: String,
    context: Context
) :
    NoNetworkDialog(context) {
    override fun onTryAgain() {
        viewModel.mChangeRequestData(userId)
    }
}
