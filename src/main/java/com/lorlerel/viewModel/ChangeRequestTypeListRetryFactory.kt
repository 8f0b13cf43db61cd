/*
 * Builds the change request type list retry dialog on the main dispatcher with the view model's
 * context, and returns it.
 */
package com.lorlerel.viewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChangeRequestTypeListRetryFactory(private val viewModel: MainViewModel) {
    suspend operator fun invoke() : ChangeRequestTypeListRetryDialog {
        return withContext(Dispatchers.Main){
            ChangeRequestTypeListRetryDialog(viewModel, viewModel.context)
        }
    }
}
