/*
 * Builds, on the main thread, a retry dialog that keeps the user and request ids of a failed
 * change-request delete.
 */
package com.lorlerel.viewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainViewModel.changeRequestDeleteDialog(
    userId: String,
    requestId: String
) = withContext(Dispatchers.Main) {
    ChangeRequestDeleteRetryDialog(
        this@changeRequestDeleteDialog,
        userId,
        requestId,
        context
    )
}
