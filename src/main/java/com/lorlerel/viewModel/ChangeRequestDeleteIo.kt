/*
 * Runs the change request deletion work on the IO dispatcher and suspends the caller until the
 * repository call and its handling finish.
 */
package com.lorlerel.viewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChangeRequestDeleteIo(
    private val userId: String,
    private val viewModel: MainViewModel,
    private val requestId: String
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            ChangeRequestDeleteWork(userId, viewModel, requestId).invoke()
        }
    }
}
