/*
 * Deletes one change request through the repository and posts the response, loading flag or error
 * message to the view model's observable fields.
 */
package com.lorlerel.viewModel

import com.lorlerel.extensions.log
import com.lorlerel.utils.NoInternetException
import com.lorlerel.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChangeRequestDeleteWork(
    private val userId: String,
    private val viewModel: MainViewModel,
    private val requestId: String
) {
    suspend operator fun invoke() {
        log("user_id:", userId)
        try {
            // The flag is set before the call, and every branch below posts false, so it ends
            // cleared on success and on failure.
            viewModel._mLoadingStatus.postValue(true)
            val response = viewModel.repository.changeRequestDelete(userId, requestId)
            viewModel._changeRequestDeleteResponseData.postValue(response)
            viewModel._mLoadingStatus.postValue(false)
        } catch (e: NoInternetException) {
            viewModel._mLoadingStatus.postValue(false)
            // Switches to the main thread before asking the view model for the retry dialog,
            // passing the same user and request ids.
            withContext(Dispatchers.Main) {
                viewModel.changeRequestDeleteDialog(userId, requestId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel._mLoadingStatus.postValue(false)
            // Any other failure becomes a generic localized message instead of a dialog.
            viewModel._errorMessage.postValue(viewModel.context.getString(R.string.went_something_wrong))
            log("exception", e.message.toString())
        }
    }
}
