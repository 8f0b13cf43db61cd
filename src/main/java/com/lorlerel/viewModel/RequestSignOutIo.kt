/*
 * Sends a sign-out request built from a JsonObject on the IO dispatcher, raising the loading flag
 * first and posting the reply to _signOutResponseData. A missing network leads to a dialog whose
 * retry calls requestSignOut with the same JsonObject. Any other exception posts the generic
 * went_something_wrong message.
 */
package com.lorlerel.viewModel

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.lorlerel.R
import com.lorlerel.extensions.log
import com.lorlerel.utils.NoInternetException
import com.lorlerel.utils.NoNetworkDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun MainViewModel.requestSignOutIo(jsonObject: JsonObject) {
    viewModelScope.launch {
        withContext(Dispatchers.IO) {
            try {
                _mLoadingStatus.postValue(true)
                val response =
                    repository.requestSignOut(jsonObject)
                _signOutResponseData.postValue(response)
                _mLoadingStatus.postValue(false)
            } catch (th: Exception) {
                // Only NoInternetException gets the retry dialog; every other Exception, including
                // any other exception from repository.requestSignOut, falls to the else branch.
                when (th) {
                    is NoInternetException -> {
                        _mLoadingStatus.postValue(false)
                        /** Without a network, offer the no-network dialog
                         * so the request can be tried again.
                         * */
                        withContext(Dispatchers.Main) {
                            // Built on Dispatchers.Main because it is UI work; the retry reuses
                            // the captured jsonObject unchanged.
                            object : NoNetworkDialog(context) {
                                override fun onTryAgain() {
                                    requestSignOut(jsonObject)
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
