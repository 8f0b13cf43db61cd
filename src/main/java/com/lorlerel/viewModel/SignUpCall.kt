/*
 * Sends a sign-up request through the view model's repository, posting loading state and the
 * response; on no connection it builds a dialog factory from the same JSON and invokes it.
 */
package com.lorlerel.viewModel

import com.google.gson.JsonObject
import com.lorlerel.extensions.log
import com.lorlerel.utils.NoInternetException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignUpCall(private val viewModel: AuthViewModel, private val jsonObject: JsonObject) {
 suspend fun invoke() {
  try {
   viewModel._loadingStatus.postValue(true)
   val response: JsonObject = viewModel.repository.requestRegistrationTrade(jsonObject)
   viewModel._signUpResponse.postValue(response)
   viewModel._loadingStatus.postValue(false)
  } catch (e: NoInternetException) {
   viewModel._loadingStatus.postValue(false)
   // The no-connection handling has to run on the main thread
   withContext(Dispatchers.Main) {
    SignUpDialogFactory(viewModel, jsonObject)()
   }
  } catch (e: Exception) {
   e.printStackTrace()
   viewModel._loadingStatus.postValue(false)
   log("exception", "${e.message}")
  }
 }
}
