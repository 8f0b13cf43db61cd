/*
 * Loads a user's pending payment off the main thread and posts it to the view model, with the same
 * loading, retry and error handling as the KYC loader. Only the repository call, the target
 * response field and the retry entry point differ.
 */
package com.lorlerel.viewModel

import com.lorlerel.R
import com.lorlerel.extensions.log
import com.lorlerel.utils.NoInternetException
import com.lorlerel.utils.NoNetworkDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadPendingPayment(userId: String, viewModel: MainViewModel) {
    withContext(Dispatchers.IO) {
        log("user_id:", userId)
        try {
            // The loading flag is posted before the blocking repository call. Every branch below
            // clears it, so the spinner state never stays stuck on true.
            viewModel._mLoadingStatus.postValue(true)
            val response = viewModel.repository.getPendingPayment(userId)

            viewModel._pendingPaymentResponse.postValue(response)
            viewModel._mLoadingStatus.postValue(false)
        } catch (e: NoInternetException) {
            viewModel._mLoadingStatus.postValue(false)
            withContext(Dispatchers.Main) {
                // The dialog is created on the main thread. onTryAgain restarts the load through
                // requestPendingPayment with the original userId.
                object : NoNetworkDialog(viewModel.context) {
                    override fun onTryAgain() {
                        viewModel.requestPendingPayment(userId)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel._mLoadingStatus.postValue(false)
            // The message is resolved from the view model's context, so it follows the current
            // locale.
            viewModel._errorMessage.postValue(viewModel.context.getString(R.string.went_something_wrong))
            log("exception", e.message.toString())
        }
    }
}
