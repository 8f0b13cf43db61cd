/*
 * Sends a JSON body and up to five nullable KYC files in one repository call, with the same
 * loading, response and error handling as the profile-image upload.
 */
package com.lorlerel.viewModel

import com.google.gson.JsonObject
import java.io.File

suspend fun MainViewModel.uploadKycDocumentUpload( requestBody: JsonObject, idDocFile: File?,
    aadharFile: File?,
    panFile: File?,
    voterFile: File?,
    kycFaceRecognitionFile: File?
) {
    try{
        _mLoadingStatus.postValue(true)
        val response = repository.updateKycDocument(requestBody, idDocFile, aadharFile, panFile, voterFile, kycFaceRecognitionFile)
        _uploadResponse.postValue(response)
        _mLoadingStatus.postValue(false)
    }catch (e: Exception) {
        e.printStackTrace()
        // Thrown exceptions reset loading before the generic error message is posted.
        _mLoadingStatus.postValue(false)
        _errorMessage.postValue("Upload failed. Try again.")
    }

}
