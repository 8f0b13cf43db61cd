/*
 * Fetches a user's KYC document on the IO dispatcher and posts the result to the view model,
 * raising the loading flag for the length of the call. A missing connection builds a retry dialog
 * on the main thread; any other failure posts a generic error string instead.
 */
package com.lorlerel.viewModel

import com.lorlerel.R
import com.lorlerel.extensions.log
import com.lorlerel.utils.NoInternetException
import com.lorlerel.utils.NoNetworkDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadKycDocument(userId: String, viewModel: MainViewModel) {
    withContext(Dispatchers.IO) {
        log("user_id:", userId)
        try {
            viewModel._mLoadingStatus.postValue(true)
            // Loading is posted as true before this call. The response is posted before loading is
            // cleared, so a thrown call never posts a response.
            val response = viewModel.repository.getKycDocument(userId)

            viewModel._kycDocumentResponse.postValue(response)
            viewModel._mLoadingStatus.postValue(false)
        } catch (e: NoInternetException) {
            viewModel._mLoadingStatus.postValue(false)
            withContext(Dispatchers.Main) {
                // Built on Main because Android views need the UI thread. Retrying goes back
                // through requestKycDocument with the same userId.
                object : NoNetworkDialog(viewModel.context) {
                    override fun onTryAgain() {
                        viewModel.requestKycDocument(userId)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel._mLoadingStatus.postValue(false)
            viewModel._errorMessage.postValue(viewModel.context.getString(R.string.went_something_wrong))
            // A null message is logged as the text "null".
            log("exception", e.message.toString())
        }
    }
}
