/*
 * Fetches a user's change-request response on the IO dispatcher and posts it to MainViewModel's
 * LiveData, clearing the shared loading flag on every exit path; no-network failures open a retry
 * dialog, others post a generic error.
 */
package com.lorlerel.viewModel

import com.lorlerel.R
import com.lorlerel.extensions.log
import com.lorlerel.utils.NoInternetException
import com.lorlerel.utils.NoNetworkDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainViewModel.mChangeRequestDataIo(userId: String) {
    // The whole body runs off the main thread, so every LiveData update uses postValue.
    withContext(Dispatchers.IO) {
        log("user_id:", userId)
        try {

            _mLoadingStatus.postValue(true)
            val response = repository.changeRequest(userId)
            _changeRequestResponseData.postValue(response)

            _mLoadingStatus.postValue(false)

        } catch (e: NoInternetException) {
            _mLoadingStatus.postValue(false)
            // The dialog is UI, so it is built on Main; its retry calls mChangeRequestData with
            // the same userId.
            withContext(Dispatchers.Main) {
                object : NoNetworkDialog(context) {
                    override fun onTryAgain() {
                        mChangeRequestData(userId)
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
