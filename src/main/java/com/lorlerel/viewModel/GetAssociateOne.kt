/*
 * Loads a single associate for a user on the IO dispatcher and posts the result to the model's
 * LiveData, keeping the loading flag on while the request runs. On NoInternetException it switches
 * to the main thread to build a dialog whose retry repeats the request with the same two ids; any
 * other exception posts a generic error string.
 */
package com.lorlerel.viewModel

import com.lorlerel.R
import com.lorlerel.extensions.log
import com.lorlerel.utils.NoInternetException
import com.lorlerel.utils.NoNetworkDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun getAssociateOne(
    userId: String,
    associateId: String,
    model: MainViewModel
) {

    withContext(Dispatchers.IO) {

        log("user_id:",userId)
        try {
            model._mLoadingStatus.postValue(true)
            val response = model.repository.getAssociateOne(userId,associateId)
            model._associateOneResponseData.postValue(response)
            model._mLoadingStatus.postValue(false)
        } catch (e: NoInternetException) {
            model._mLoadingStatus.postValue(false)
            // Switches to Dispatchers.Main because Android dialogs must be created on the UI
            // thread.
            withContext(Dispatchers.Main) {
                associateOneDialog(model, userId, associateId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            model._mLoadingStatus.postValue(false)
            model._errorMessage.postValue(model.context.getString(R.string.went_something_wrong))
            log("exception", e.message.toString())
        }
    }
}

private fun associateOneDialog(model: MainViewModel, userId: String, associateId: String) =
    object : NoNetworkDialog(model.context) {
        override fun onTryAgain() {
            model.requestGetAssociateOne(userId, associateId)
        }
    }
