/*
 * Builds a NoNetworkDialog whose try-again action requests dashboard data again for userId.
 */
package com.lorlerel.viewModel

import com.lorlerel.utils.NoNetworkDialog

internal fun dashBoardRetryDialog(model: MainViewModel, userId: String) =
    object : NoNetworkDialog(model.context) {
        override fun onTryAgain() {
            model.requestGetDashBoardData(userId)
        }
    }
