/*
 * Fetches the previous payment for a user id on the IO dispatcher and publishes it through the
 * view model's posted values. The loading flag brackets the call, and the reply goes to
 * _previousPaymentResponseData. A failure leads either to a no-network retry or to a generic error
 * message.
 */
package com.lorlerel.viewModel

import androidx.lifecycle.viewModelScope
import com.lorlerel.R
import com.lorlerel.extensions.log
import com.lorlerel.utils.NoInternetException
import com.lorlerel.utils.NoNetworkDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun MainViewModel.requestPreviousPaymentIo(userId: String) {
    // viewModelScope ties this work to the view model's lifetime, and withContext keeps the
    // repository call off the main thread.
    viewModelScope.launch {
        withContext(Dispatchers.IO) {
            log("user_id:", userId)
            try {
                _mLoadingStatus.postValue(true)
                val previousPaymentResponse =
                    repository.getPreviousPayment(userId)
                _previousPaymentResponseData.postValue(previousPaymentResponse)
                _mLoadingStatus.postValue(false)
            } catch (th: Exception) {
                when (th) {
                    is NoInternetException -> {
                        // The flag is cleared before the dialog, so loading does not stay on while
                        // the user decides whether to retry.
                        _mLoadingStatus.postValue(false)
                        /** Without a network, offer the no-network dialog
                         * so the request can be tried again.
                         * */
                        withContext(Dispatchers.Main) {
                            object : NoNetworkDialog(context) {
                                override fun onTryAgain() {
                                    requestPreviousPayment(userId)
                                }
                            }
                        }
                    }
                    else -> {
                        th.printStackTrace()
                        _mLoadingStatus.postValue(false)
                        _errorMessage.postValue(context.getString(R.string.went_something_wrong))
                        log("exception", th.message.toString())
                    }
                }
            }
        }
    }
}
