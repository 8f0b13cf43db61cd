/*
 * No-network dialog whose try-again hook reloads the change request type list through the view
 * model.
 */
package com.lorlerel.viewModel

import android.content.Context
import com.lorlerel.utils.NoNetworkDialog

class ChangeRequestTypeListRetryDialog(private val viewModel: MainViewModel, context: Context) :
    NoNetworkDialog(context) {
    override fun onTryAgain() {
        viewModel.changeRequestTypeList()
    }
}
