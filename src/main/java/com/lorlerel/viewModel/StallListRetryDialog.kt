/*
 * No-network dialog that, on try again, reloads the stall list for the status it was built with.
 */
package com.lorlerel.viewModel

import android.content.Context
import com.lorlerel.utils.NoNetworkDialog

class StallListRetryDialog(
    private val viewModel: MainViewModel,
    private val status: String,
    context: Context
) : NoNetworkDialog(context) {
    override fun onTryAgain() {
        viewModel.getStallList(status)
    }
}
