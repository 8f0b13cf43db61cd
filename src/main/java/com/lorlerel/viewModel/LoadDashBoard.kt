/*
 * Fetches a user's dashboard JSON on Dispatchers.IO and posts it, with a loading flag raised
 * before the call and cleared afterwards. A lost connection builds a NoNetworkDialog whose retry
 * calls requestGetDashBoardData; any other Exception posts a generic error message.
 */
package com.lorlerel.viewModel

import com.google.gson.JsonObject
import com.lorlerel.R
import com.lorlerel.extensions.log
import com.lorlerel.utils.NoInternetException
import com.lorlerel.utils.NoNetworkDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainViewModel.loadDashBoard(userId: String) {
    withContext(Dispatchers.IO) {
        log("user_id:", userId)
        try {

            _mLoadingStatus.postValue(true)
            val response: JsonObject = repository.getDashboard(userId)
            _dashBoardResponseData.postValue(response)
            _mLoadingStatus.postValue(false)

        } catch (e: NoInternetException) {
            _mLoadingStatus.postValue(false)

            // The dialog is built on Dispatchers.Main, since Android dialogs need a thread with a
            // Looper.
            withContext(Dispatchers.Main) {
                object : NoNetworkDialog(context) {
                    override fun onTryAgain() {
                        requestGetDashBoardData(userId)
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
