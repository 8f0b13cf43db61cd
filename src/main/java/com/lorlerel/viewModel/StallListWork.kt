/*
 * Fetches the stall list for one status and posts the response, loading flag or error text to the
 * view model.
 */
package com.lorlerel.viewModel

import com.lorlerel.extensions.log
import com.lorlerel.utils.NoInternetException
import com.lorlerel.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StallListWork(private val viewModel: MainViewModel, private val status: String) {
    suspend operator fun invoke() {
        try {
            // The flag is set first and every path below clears it, so a failed call never leaves
            // it on.
            viewModel._mLoadingStatus.postValue(true)
            val response = viewModel.repository.getStallList(status)
            viewModel._stallListResponse.postValue(response)
            viewModel._mLoadingStatus.postValue(false)

        } catch (e: NoInternetException) {
            viewModel._mLoadingStatus.postValue(false)
            // Dialog creation moves to the main thread, and the same status goes to the factory so
            // a retry repeats this query.
            withContext(Dispatchers.Main) {
                StallListRetryFactory(viewModel, status).invoke()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel._mLoadingStatus.postValue(false)
            viewModel._errorMessage.postValue(viewModel.context.getString(R.string.went_something_wrong))
            log("paymentInitiate exception", e.message.toString())
        }
    }
}
