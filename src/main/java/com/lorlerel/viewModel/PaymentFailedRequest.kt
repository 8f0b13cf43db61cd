/*
 * Sends a payment-failed request for an order and posts the response to MainViewModel's LiveData,
 * clearing the shared loading flag on every path; no-network errors show a retry dialog, others a
 * generic error.
 */
package com.lorlerel.viewModel

import com.lorlerel.R
import com.lorlerel.extensions.log
import com.lorlerel.utils.NoInternetException
import com.lorlerel.utils.NoNetworkDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs on the caller's dispatcher, and postValue keeps the updates valid from any thread.
 */
internal suspend fun MainViewModel.paymentFailedRequest(orderId: String) {
    try {

        _mLoadingStatus.postValue(true)
        val response = repository.paymentFailed(orderId)
        _paymentFailedResponse.postValue(response)

        _mLoadingStatus.postValue(false)

    } catch (e: NoInternetException) {
        _mLoadingStatus.postValue(false)
        // Only the dialog needs Main; its retry calls paymentFailed with the same orderId.
        withContext(Dispatchers.Main) {
            object : NoNetworkDialog(context) {
                override fun onTryAgain() {
                    paymentFailed(orderId)
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        _mLoadingStatus.postValue(false)
        _errorMessage.postValue(context.getString(R.string.went_something_wrong))
        log("paymentFailed exception", e.message.toString())
    }
}
