/*
 * Uploads a profile image through the repository, posting the result or an error message to the
 * view model's LiveData.
 */
package com.lorlerel.viewModel

import java.io.File

suspend fun MainViewModel.updateProfileImageUpload( profileImageFile: File?,) {
    try {
        _mLoadingStatus.postValue(true)
        val response = repository.updateProfileImage(profileImageFile)
        _updateProfileImageResponse.postValue(response)
        _mLoadingStatus.postValue(false)
    }catch (e: Exception) {
        e.printStackTrace()
        // Clears the loading flag on failure too, so it is never left on.
        _mLoadingStatus.postValue(false)
        _errorMessage.postValue("Upload failed. Try again.")
    }
}
