/*
 * Fetches a user's associate data on the IO dispatcher and publishes it through the model's
 * LiveData, setting the loading flag on before the call and off after it. A NoInternetException
 * builds a retry dialog on the main thread; any other exception posts a generic error message.
 */
package com.lorlerel.viewModel

import com.lorlerel.R
import com.lorlerel.extensions.log
import com.lorlerel.utils.NoInternetException
import com.lorlerel.utils.NoNetworkDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun getAssociateData(userId: String, model: MainViewModel) {

    withContext(Dispatchers.IO) {

        log("user_id:",userId)
        try {
            // postValue is needed because this runs off the main thread; each path, including both
            // catch blocks, clears the flag afterwards.
            model._mLoadingStatus.postValue(true)
            val response = model.repository.getAssociate(userId)
            model._associateResponseData.postValue(response)
            model._mLoadingStatus.postValue(false)
        } catch (e: NoInternetException) {
            model._mLoadingStatus.postValue(false)
            withContext(Dispatchers.Main) {
                associateDataRetryDialog(model, userId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            model._mLoadingStatus.postValue(false)
            model._errorMessage.postValue(model.context.getString(R.string.went_something_wrong))
            log("exception", e.message.toString())
        }
    }
}

private fun associateDataRetryDialog(model: MainViewModel, userId: String) =
    object : NoNetworkDialog(model.context) {
        override fun onTryAgain() {
            model.requestGetAssociateData(userId)
        }
    }
