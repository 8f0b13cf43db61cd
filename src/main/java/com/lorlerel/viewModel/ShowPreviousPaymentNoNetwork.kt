/*
 * Shows a no-network dialog on the main thread whose retry requests the previous payment again for
 * the same user.
 */
package com.lorlerel.viewModel

import com.lorlerel.utils.NoNetworkDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun showPreviousPaymentNoNetwork(viewModel: MainViewModel, userId: String) {
    withContext(Dispatchers.Main) {
        // onTryAgain calls requestPreviousPayment with the captured userId.
        object : NoNetworkDialog(viewModel.context) {
            override fun onTryAgain() {
                viewModel.requestPreviousPayment(userId)
            }
        }
    }
}
