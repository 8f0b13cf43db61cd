/*
 * Validates the text typed into the sign-in, sign-up, OTP and password screens, and runs the
 * matching requests on AuthRepository. Each validator checks its rules in a fixed order and stops
 * at the first failure. That failure sets the shared errorMessage and returns false, so a screen
 * learns of a problem both from the return value and from one observed message. Each apiCall
 * method starts a coroutine on viewModelScope and runs the repository call on Dispatchers.IO. It
 * posts the result to that endpoint's own event holder and keeps loadingStatus true only while the
 * request is running. `context` must be assigned before any apiCall that uses it can fail with
 * NoInternetException, because that failure builds a retry dialog from it.
 */
package com.lorlerel.viewModel

import android.content.Context
import android.util.Patterns
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.lorlerel.repository.AuthRepository
import com.lorlerel.utils.NoInternetException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The repository comes in through the constructor and is internal, so other code in the same
 * module can reach it directly.
 */
class AuthViewModel( internal val repository: AuthRepository): ViewModel() {


    /**
     * Used only to build the no-internet dialogs. Reading it before assignment throws
     * UninitializedPropertyAccessException. It must be a context that can show a window, such as
     * an Activity.
     */
    lateinit var context: Context



    /**
     * One message channel shared by every validator and every request, so the newest failure from
     * any of them replaces the previous one.
     */
    private val _errorMessage = SingleLiveEvent<String>()
    val errorMessage: LiveData<String> = _errorMessage
    /**
     * Internal and mutable, so code elsewhere in the module can set the loading state. Observers
     * use the read-only view below.
     */
    internal val _loadingStatus = MutableLiveData<Boolean>()
    val loadingStatus: LiveData<Boolean> = _loadingStatus
    /**
     * Each endpoint has its own private holder exposed as read-only LiveData, so a screen
     * observing one result is not triggered by the others.
     */
    private val _signInResponse = SingleLiveEvent<JsonObject>()
    val signInResponse: LiveData<JsonObject> = _signInResponse

    private val _otpConfirmResponse = SingleLiveEvent<JsonObject>()
    val otpConfirmResponse: LiveData<JsonObject> = _otpConfirmResponse


    private val _resendOtpResponse = SingleLiveEvent<JsonObject>()
    val resendOtpResponse: LiveData<JsonObject> = _resendOtpResponse

    private val _resendForgotOtpResponse = SingleLiveEvent<JsonObject>()
    val resendForgotOtpResponse: LiveData<JsonObject> = _resendForgotOtpResponse
    private val _forgotPasswordResponse = SingleLiveEvent<JsonObject>()
    val forgotPasswordResponse: LiveData<JsonObject> = _forgotPasswordResponse

    private val _changePasswordResponse = SingleLiveEvent<JsonObject>()
    val changePasswordResponse: LiveData<JsonObject> = _changePasswordResponse

    private val _forgotPasswordOtpConfirmResponse = SingleLiveEvent<JsonObject>()
    val forgotPasswordOtpConfirmResponse: LiveData<JsonObject> = _forgotPasswordOtpConfirmResponse

    /**
     * Internal rather than private, unlike the other holders, so the sign-up result can also be
     * set from elsewhere in the module.
     */
    internal val _signUpResponse = SingleLiveEvent<JsonObject>()
    val signUpResponse: LiveData<JsonObject> = _signUpResponse
    private val _loginWithOtpResponse = SingleLiveEvent<JsonObject>()
    val loginWithOtpResponse: LiveData<JsonObject> = _loginWithOtpResponse



    /**
     * The rules are checked in order: presence, format, password presence, then length. For
     * example, ("12345", "secret1") fails at the format step because a digit-led entry must have
     * exactly 10 characters.
     */
    fun validateLoginInput(emailOrMobile: String, password: String): Boolean {
        return when {
            emailOrMobile.isEmpty() -> {
                _errorMessage.value= "Please enter Email or Mobile number"
                false
            }

            !isValidEmailOrMobile(emailOrMobile) -> {
                _errorMessage.value="Enter valid Email or Mobile number"
                false
            }

            password.isEmpty() -> {
                _errorMessage.value="Password is required"
                false
            }

            password.length < 6 -> {
                _errorMessage.value="Password must be at least 6 characters"
                false
            }

            else -> true
        }
    }

    // ✅ Validate email or mobile number format
    fun isValidEmailOrMobile(input: String): Boolean {
        // A leading digit selects the phone rule: "9876543210" passes and "98765 43210" fails (11
        // chars). Anything else, including "+919876543210" or an empty string, is checked against
        // the email pattern.
        return if (input.firstOrNull()?.isDigit() == true) {
            // If input starts with a digit, assume it's a phone number
            input.length == 10 && input.all { it.isDigit() }
        } else {
            // Otherwise, assume it's an email
            Patterns.EMAIL_ADDRESS.matcher(input).matches()
        }
    }

    /**
     * Length is the only format rule: "123456" and "abcdef" both return true, while "12345" gives
     * the 6-digit message.
     */
    fun validateOtp(otpValue:String): Boolean {
        return when{
            otpValue.isEmpty()->{
                _errorMessage.value="Enter Otp"
                false
            }
            otpValue.length!=6->{
                _errorMessage.value="OTP must be 6 digits"
                false

            }
            else -> true

        }

    }

    /**
     * The confirmation's length needs no separate check, because it must equal a password that
     * already passed the 6-character rule. For example, ("abc123", "abc124") reaches the mismatch
     * branch.
     */
    fun validatePasswordChange(password: String, confirmPassword: String): Boolean {
        return when {

            password.isEmpty() -> {
                _errorMessage.value = "Please enter new password"
                false
            }

            password.length < 6 -> {
                _errorMessage.value = "Password must be at least 6 characters"
                false
            }

            confirmPassword.isEmpty() -> {
                _errorMessage.value = "Please confirm your password"
                false
            }

            password != confirmPassword -> {
                _errorMessage.value = "Passwords do not match"
                false
            }

            else -> true
        }
    }

    /**
     * Fields are checked in the order first name, last name, then phone. Only emptiness is tested
     * for the names.
     */
    fun validatePersonalInfoStepOne(firstName: String, lastName: String,ph:String): Boolean {
        return when {
            firstName.isEmpty() -> {
                _errorMessage.value = "Enter First number"
                false
            }

            lastName.isEmpty() -> {
                _errorMessage.value = "Enter Last number"
                false
            }
            ph.isEmpty() -> {
                _errorMessage.value = "Enter Mobile number"
                false
            }
            // Both ends of the range are included, so 10 or 11 characters pass. The characters are
            // not checked for digits here.
            ph.length !in 10..11 -> {
                _errorMessage.value = "Enter Valid Mobile Number."
                false
            }



            else -> true
        }
    }

    /**
     * isEmpty is used, not isBlank, so a value of only spaces counts as filled in.
     */
    fun validateCompanyDetailsOne(
        gstNo: String,
        orgName: String,
    ): Boolean {
        return when {
            gstNo.isEmpty() -> {
                _errorMessage.value = "Enter GST Number"
                false
            }

            orgName.isEmpty() -> {
                _errorMessage.value = "Enter Organisation name"
                false
            }

            else -> true
        }
    }




    /**
     * Sends the login body and publishes the response to signInResponse. On a missing connection
     * it offers a retry instead of posting an error message.
     */
    fun apiCallSignIn(jsonObject: JsonObject?)  {



        // A null body is rejected before any coroutine starts, so loadingStatus is never set for
        // this case.
        if (jsonObject == null) {
            _errorMessage.postValue("Invalid login credentials")

            return
        }

        viewModelScope.launch {

            try {
                // This is set before the request, and the finally block below clears it on every
                // way out of the try.
                _loadingStatus.postValue(true)
                // The repository call runs off the main thread, and the coroutine resumes with its
                // result before posting it.
                val response = withContext(Dispatchers.IO) {
                    repository.userLogin(jsonObject)
                }
                _signInResponse.postValue(response)
            } catch (e: NoInternetException) {
                _loadingStatus.postValue(false)

                // The no-internet branch is caught before the generic one, so it shows a dialog
                // instead of posting errorMessage. Retry calls apiCallSignIn again with the same
                // body, which starts a new coroutine and a new request.
                withContext(Dispatchers.Main) {
                    val dialog = AlertDialog.Builder(context)
                        .setTitle("No Internet Connection")
                        .setMessage("Please connect to the internet and try again.")
                        .setPositiveButton("Retry") { _, _ ->
                            apiCallSignIn(jsonObject = jsonObject)
                        }
                        .setNegativeButton("Cancel", null)
                        .create()

                    dialog.show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _loadingStatus.postValue(false)
                _errorMessage.postValue("Something went wrong: ${e.message}")

            } finally {
                // This runs after success and after either catch, so the spinner is cleared even
                // when a catch already cleared it.
                _loadingStatus.postValue(false)

            }
        }


    }



    /**
     * postValue is used because the post happens inside the IO context, off the main thread.
     * Loading status is not touched here; a failed call posts errorMessage.
     */
    fun apiCallSignUp( jsonObject: JsonObject)  {

        // Unlike the other requests, there is no null guard, no loading flag and no retry dialog
        // here. Any exception from the request, of any type, ends in the generic message.
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    _signUpResponse.postValue(repository.requestRegistrationTrade(jsonObject))

                }
            } catch (e: Exception) {
                e.printStackTrace()
                _errorMessage.postValue("Something went wrong: ${e.message}")
            }
        }

    }

    /**
     * Same flow as sign-in, but it calls loginWithOtp and publishes to loginWithOtpResponse. A
     * null body posts the phone-number message, and Retry calls this method again with the same
     * body.
     */
    fun apiCallLoginWithOtp(jsonObject: JsonObject?)  {



        if (jsonObject == null) {
            _errorMessage.postValue("Phone number is required")
            return
        }

        viewModelScope.launch {

            try {
                _loadingStatus.postValue(true)
                val response = withContext(Dispatchers.IO) {
                    repository.loginWithOtp(jsonObject)
                }
                _loginWithOtpResponse.postValue(response)
            } catch (e: NoInternetException) {
                _loadingStatus.postValue(false)

                withContext(Dispatchers.Main) {
                    val dialog = AlertDialog.Builder(context)
                        .setTitle("No Internet Connection")
                        .setMessage("Please connect to the internet and try again.")
                        .setPositiveButton("Retry") { _, _ ->
                            apiCallLoginWithOtp(jsonObject = jsonObject)
                        }
                        .setNegativeButton("Cancel", null)
                        .create()

                    dialog.show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _loadingStatus.postValue(false)
                _errorMessage.postValue("Something went wrong: ${e.message}")

            } finally {
                _loadingStatus.postValue(false)

            }
        }


    }

    /**
     * Sends the OTP confirmation through confirmOtpLogin and publishes the result to
     * otpConfirmResponse. A null body stops here with its own message and starts no request.
     */
    fun apiCallConfirmOtp(jsonObject: JsonObject?) {

        if (jsonObject == null) {
            _errorMessage.postValue("Invalid OTP confirmation data")
            return
        }

        viewModelScope.launch {
            try {
                _loadingStatus.postValue(true)
                val response = withContext(Dispatchers.IO) {
                    repository.confirmOtpLogin(jsonObject)
                }
                _otpConfirmResponse.postValue(response)
            } catch (e: NoInternetException) {
                _loadingStatus.postValue(false)
                withContext(Dispatchers.Main) {
                    val dialog = AlertDialog.Builder(context)
                        .setTitle("No Internet Connection")
                        .setMessage("Please connect to the internet and try again.")
                        .setPositiveButton("Retry") { _, _ ->
                            apiCallConfirmOtp(jsonObject = jsonObject)
                        }
                        .setNegativeButton("Cancel", null)
                        .create()

                    dialog.show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _loadingStatus.postValue(false)
                _errorMessage.postValue("Something went wrong: ${e.message}")

            } finally {
                _loadingStatus.postValue(false)
            }
        }
    }

    /**
     * Requests a new login OTP and publishes to resendOtpResponse. This is kept apart from the
     * forgot-password resend, so the two flows never receive each other's results.
     */
    fun apiCallResendOtp(jsonObject: JsonObject?) {
        if (jsonObject == null) {
            _errorMessage.postValue("Phone number is required")
            return
        }

        viewModelScope.launch {
            try {
                _loadingStatus.postValue(true)
                val response = withContext(Dispatchers.IO) {
                    repository.resendLoginOtp(jsonObject)
                }
                _resendOtpResponse.postValue(response)
            } catch (e: NoInternetException) {
                _loadingStatus.postValue(false)
                withContext(Dispatchers.Main) {
                    val dialog = AlertDialog.Builder(context)
                        .setTitle("No Internet Connection")
                        .setMessage("Please connect to the internet and try again.")
                        .setPositiveButton("Retry") { _, _ ->
                            apiCallResendOtp(jsonObject = jsonObject)
                        }
                        .setNegativeButton("Cancel", null)
                        .create()

                    dialog.show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _loadingStatus.postValue(false)
                _errorMessage.postValue("Something went wrong: ${e.message}")

            } finally {
                _loadingStatus.postValue(false)
            }
        }
    }

    /**
     * The forgot-password counterpart of resendOtp: it calls resendForgotOtp and posts to
     * resendForgotOtpResponse. A null body posts the same phone-number message as the login paths.
     */
    fun apiCallResendForgotOtp(jsonObject: JsonObject?) {

        if (jsonObject == null) {
            _errorMessage.postValue("Phone number is required")
            return
        }

        viewModelScope.launch {
            try {
                _loadingStatus.postValue(true)
                val response = withContext(Dispatchers.IO) {
                    repository.resendForgotOtp(jsonObject)

                }
                _resendForgotOtpResponse.postValue(response)
            } catch (e: NoInternetException) {
                _loadingStatus.postValue(false)
                withContext(Dispatchers.Main) {
                    val dialog = AlertDialog.Builder(context)
                        .setTitle("No Internet Connection")
                        .setMessage("Please connect to the internet and try again.")
                        .setPositiveButton("Retry") { _, _ ->
                            apiCallResendForgotOtp(jsonObject = jsonObject)
                        }
                        .setNegativeButton("Cancel", null)
                        .create()

                    dialog.show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _loadingStatus.postValue(false)
                _errorMessage.postValue("Something went wrong: ${e.message}")

            } finally {
                _loadingStatus.postValue(false)
            }
        }
    }

    /**
     * Starts password recovery through repository.forgotPassword and publishes to
     * forgotPasswordResponse. Retry from the no-internet dialog resends the identical body.
     */
    fun apiCallForgotPassword(jsonObject: JsonObject?) {


        if (jsonObject == null) {
            _errorMessage.postValue("Phone number is required")
            return
        }

        viewModelScope.launch {
            try {
                _loadingStatus.postValue(true)
                val response = withContext(Dispatchers.IO) {
                    repository.forgotPassword(jsonObject)
                }

                _forgotPasswordResponse.postValue(response)
            } catch (e: NoInternetException) {
                _loadingStatus.postValue(false)
                withContext(Dispatchers.Main) {
                    val dialog = AlertDialog.Builder(context)
                        .setTitle("No Internet Connection")
                        .setMessage("Please connect to the internet and try again.")
                        .setPositiveButton("Retry") { _, _ ->
                            apiCallForgotPassword(jsonObject = jsonObject)
                        }
                        .setNegativeButton("Cancel", null)
                        .create()

                    dialog.show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _loadingStatus.postValue(false)
                _errorMessage.postValue("Something went wrong: ${e.message}")


            } finally {
                _loadingStatus.postValue(false)
            }
        }
    }

    /**
     * Sends the new-password body and publishes to changePasswordResponse. Validating the input
     * beforehand with validatePasswordChange is left to the caller, since this method only checks
     * for null.
     */
    fun apiCallChangePassword(jsonObject: JsonObject?) {

        if (jsonObject == null) {
            _errorMessage.postValue("Missing password change data")
            return
        }

        viewModelScope.launch {
            try {
                _loadingStatus.postValue(true)
                val response = withContext(Dispatchers.IO) {
                    repository.changePassword(jsonObject)
                }

                _changePasswordResponse.postValue(response)
            } catch (e: NoInternetException) {
                _loadingStatus.postValue(false)
                withContext(Dispatchers.Main) {
                    val dialog = AlertDialog.Builder(context)
                        .setTitle("No Internet Connection")
                        .setMessage("Please connect to the internet and try again.")
                        .setPositiveButton("Retry") { _, _ ->
                            apiCallChangePassword(jsonObject = jsonObject)
                        }
                        .setNegativeButton("Cancel", null)
                        .create()

                    dialog.show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _loadingStatus.postValue(false)
                _errorMessage.postValue("Something went wrong: ${e.message}")


            } finally {
                _loadingStatus.postValue(false)
            }
        }
    }

    /**
     * Confirms the recovery OTP and publishes to forgotPasswordOtpConfirmResponse. A null body
     * posts the same message text as apiCallChangePassword, so that message alone does not tell
     * the two calls apart.
     */
    fun apiCallForgotPasswordOtpConfirm(jsonObject: JsonObject?) {


        if (jsonObject == null) {
            _errorMessage.postValue("Missing password change data")
            return
        }

        viewModelScope.launch {
            try {
                _loadingStatus.postValue(true)
                val response = withContext(Dispatchers.IO) {
                    repository.forgotPasswordOtpConfirm(jsonObject)
                }

                _forgotPasswordOtpConfirmResponse.postValue(response)
            } catch (e: NoInternetException) {
                _loadingStatus.postValue(false)

                withContext(Dispatchers.Main) {
                    val dialog = AlertDialog.Builder(context)
                        .setTitle("No Internet Connection")
                        .setMessage("Please connect to the internet and try again.")
                        .setPositiveButton("Retry") { _, _ ->
                            apiCallForgotPasswordOtpConfirm(jsonObject = jsonObject)
                        }
                        .setNegativeButton("Cancel", null)
                        .create()

                    dialog.show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _loadingStatus.postValue(false)
                _errorMessage.postValue("Something went wrong: ${e.message}")

            } finally {
                _loadingStatus.postValue(false)
            }
        }
    }




}
