/*
 * Builds the stall list retry dialog on the main dispatcher and carries the status forward, so a
 * retry requests the same list.
 */
package com.lorlerel.viewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StallListRetryFactory(private val viewModel: MainViewModel, private val status: String) {
    suspend operator fun invoke() : StallListRetryDialog {
        return withContext(Dispatchers.Main){
            StallListRetryDialog(viewModel, status, viewModel.context)
        }
    }
}
