/*
 * Sends a change request through the repository and reports it on the loading, response and error
 * LiveData. A NoInternetException clears loading and builds a ChangeRequestAddRetryDialog with the
 * same four strings; any other exception posts the generic error.
 */
package com.lorlerel.viewModel

import com.lorlerel.R
import com.lorlerel.extensions.log
import com.lorlerel.utils.NoInternetException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainViewModel.changeRequestAddWork(
    changeTo: String,
    changeType: String,
    changeStallId: String,
    changeAssociateId: String
) {
    try {
        _mLoadingStatus.postValue(true)

        val response = repository.changeRequestAdd(changeTo, changeType, changeStallId, changeAssociateId)

        // This is reached only when the call returns, so a failed request never overwrites an
        // earlier response.
        _changeRequestAddResponseData.postValue(response)
        _mLoadingStatus.postValue(false)

    } catch (e: NoInternetException) {
        _mLoadingStatus.postValue(false)
        // The retry dialog is created on the main thread
        withContext(Dispatchers.Main) {
            ChangeRequestAddRetryDialog(
                this@changeRequestAddWork,
                changeTo,
                changeType,
                changeStallId,
                changeAssociateId,
                context
            )
        }
    } catch (e: Exception) {
        e.printStackTrace()
        _mLoadingStatus.postValue(false)
        _errorMessage.postValue(context.getString(R.string.went_something_wrong))
        log("exception", e.message.toString())
    }
}
