/*
 * Keeps the four change-request strings from a failed add call and passes them unchanged to
 * viewModel.changeRequestAdd on try again.
 */
package com.lorlerel.viewModel

import android.content.Context
import com.lorlerel.utils.NoNetworkDialog

class ChangeRequestAddRetryDialog(
    private val viewModel: MainViewModel,
    private val changeTo: String,
    private val changeType: String,
    private val changeStallId: String,
    private val changeAssociateId: String,
    context: Context
) : NoNetworkDialog(context) {

    override fun onTryAgain() {
        viewModel.changeRequestAdd(changeTo, changeType, changeStallId, changeAssociateId)
    }
}
