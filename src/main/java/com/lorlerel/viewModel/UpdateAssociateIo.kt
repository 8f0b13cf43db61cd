/*
 * Sends an associate update, a JSON body plus up to five files, through repository.updateAssociate
 * on the IO dispatcher and posts the reply to _updateAssociateResponse. The loading flag is raised
 * first and lowered on each outcome. A NoInternetException leads to a no-network dialog whose
 * retry calls updateAssociate with the same arguments. Other exceptions post the
 * went_something_wrong message and log the exception text.
 */
package com.lorlerel.viewModel

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.lorlerel.R
import com.lorlerel.extensions.log
import com.lorlerel.utils.NoInternetException
import com.lorlerel.utils.NoNetworkDialog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Uploads the associate body with five files, each optional, and the same File objects are
 * reused on retry.
 */
internal fun MainViewModel.updateAssociateIo(
    requestBody: JsonObject,
    avatarFile: File?,
    idDocFile: File?,
    aadharFile: File?,
    panFile: File?,
    voterFile: File?
) {
    viewModelScope.launch {
        withContext(Dispatchers.IO) {
            try {
                _mLoadingStatus.postValue(true)
                // Logs the JSON text of the body before the upload; only the body is logged, not
                // the files.
                Log.d("AddAssociateRequest", requestBody.toString())
                // Null file arguments are passed through as they are, so how a missing file is
                // sent is left to the repository.
                val response =
                    repository.updateAssociate(
                        requestBody,
                        avatarFile,
                        idDocFile,
                        aadharFile,
                        panFile,
                        voterFile
                    )
                _updateAssociateResponse.postValue(response)
                _mLoadingStatus.postValue(false)
            } catch (th: Exception) {
                when (th) {
                    is NoInternetException -> {
                        _mLoadingStatus.postValue(false)
                        /** Without a network, offer the no-network dialog
                         * so the request can be tried again.
                         * */
                        withContext(Dispatchers.Main) {
                            object : NoNetworkDialog(context) {
                                override fun onTryAgain() {
                                    updateAssociate(
                                        requestBody, avatarFile, idDocFile, aadharFile, panFile, voterFile
                                    )
                                }
                            }
                        }
                    }
                    else -> {
                        th.printStackTrace()
                        _mLoadingStatus.postValue(false)
                        _errorMessage.postValue(context.getString(R.string.went_something_wrong))
                        // For an exception with no message, th.message is null, and toString then
                        // logs the text "null".
                        log("exception", th.message.toString())
                    }
                }
            }
        }
    }
}
