/*
 * Builds a no-network dialog whose retry calls requestKycDocument again for the same user.
 */
package com.lorlerel.viewModel

import com.lorlerel.utils.NoNetworkDialog

internal fun MainViewModel.kycNoNetworkDialog(userId: String): NoNetworkDialog {
    return object : NoNetworkDialog(context) {
        override fun onTryAgain() {
            requestKycDocument(userId)
        }
    }
}
