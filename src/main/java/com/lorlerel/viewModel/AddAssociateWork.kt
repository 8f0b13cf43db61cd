/*
 * Sends the add-associate request through the repository and reports the outcome on the view
 * model's loading, response and error LiveData. A NoInternetException clears loading and builds an
 * AddAssociateRetryDialog that holds the same arguments. Any other exception clears loading and
 * posts the generic went_something_wrong message.
 */
package com.lorlerel.viewModel

import android.util.Log
import com.google.gson.JsonObject
import com.lorlerel.R
import com.lorlerel.extensions.log
import com.lorlerel.utils.NoInternetException
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainViewModel.addAssociateWork(
    requestBody: JsonObject,
    avatarFile: File?,
    idDocFile: File?,
    aadharFile: File?,
    panFile: File?,
    voterFile: File?
) {
    try {
        // Loading is raised before the request and lowered again on each of the three exit paths.
        _mLoadingStatus.postValue(true)
        Log.d("AddAssociateRequest", requestBody.toString())

        val response = repository.addAssociate(
            requestBody,
            avatarFile,
            idDocFile,
            aadharFile,
            panFile,
            voterFile
        )

        // This is reached only when the repository call returns; a throw skips to a catch branch
        // and leaves the response unchanged.
        _addAssociateResponse.postValue(response)
        _mLoadingStatus.postValue(false)

    } catch (e: NoInternetException) {
        _mLoadingStatus.postValue(false)
        // The retry dialog is created on the main thread
        withContext(Dispatchers.Main) {
            AddAssociateRetryDialog(
                this@addAssociateWork,
                requestBody,
                avatarFile,
                idDocFile,
                aadharFile,
                panFile,
                voterFile,
                context
            )
        }
    } catch (e: Exception) {
        e.printStackTrace()
        _mLoadingStatus.postValue(false)
        _errorMessage.postValue(context.getString(R.string.went_something_wrong))
        // When e.message is null, toString logs the text null.
        log("exception", e.message.toString())
    }
}
