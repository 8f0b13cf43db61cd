/*
 * Fetches one invoice's JSON by id on Dispatchers.IO and posts it to the invoice field, with the
 * loading flag raised before the request and cleared after it. A NoInternetException clears
 * loading and builds a NoNetworkDialog whose retry calls requestInvoice with the same id; other
 * Exceptions post a generic error string.
 */
package com.lorlerel.viewModel

import com.google.gson.JsonObject
import com.lorlerel.R
import com.lorlerel.extensions.log
import com.lorlerel.utils.NoInternetException
import com.lorlerel.utils.NoNetworkDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainViewModel.loadInvoice(invoiceId: String) {
    withContext(Dispatchers.IO) {
        log("invoice_id:", invoiceId)
        try {

            // Values are posted rather than set because this block runs off the main thread.
            _mLoadingStatus.postValue(true)
            val response: JsonObject = repository.getInvoice(invoiceId)
            _invoiceResponseData.postValue(response)
            _mLoadingStatus.postValue(false)

        } catch (e: NoInternetException) {
            _mLoadingStatus.postValue(false)

            withContext(Dispatchers.Main) {
                object : NoNetworkDialog(context) {
                    override fun onTryAgain() {
                        requestInvoice(invoiceId)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()

            _mLoadingStatus.postValue(false)
            _errorMessage.postValue(context.getString(R.string.went_something_wrong))
            log("exception", e.message.toString())
        }
    }
}
