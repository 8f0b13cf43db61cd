/*
 * Holds a user id and a request id and resends them to viewModel.changeRequestDelete in that order
 * on try again.
 */
package com.lorlerel.viewModel

import android.content.Context
import com.lorlerel.utils.NoNetworkDialog

class ChangeRequestDeleteRetryDialog(
    private val viewModel: MainViewModel,
    private val userId: String,
    private val requestId: String,
    context: Context
) : NoNetworkDialog(context) {

    override fun onTryAgain() {
        viewModel.changeRequestDelete(userId, requestId)
    }
}
