/*
 * A view model that validates form input and starts server requests for payments, associates,
 * change requests, KYC documents, stalls and the dashboard. Each result lands in a private or
 * internal MutableLiveData and is exposed as a read-only LiveData. Internal fields are visible to
 * same-module helpers, and several methods pass this instance to them. Validators report only the
 * first failing rule through _errorMessage. Requests run as coroutines in viewModelScope, and the
 * two requests written out in full toggle _mLoadingStatus around the repository call.
 */
package com.lorlerel.viewModel

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.lorlerel.R
import com.lorlerel.dataModel.KycImageState
import com.lorlerel.dataModel.KycLocalImages
import com.lorlerel.dataModel.LoginData
import com.lorlerel.extensions.log
import com.lorlerel.repository.MainRepository
import com.lorlerel.utils.NoInternetException
import com.lorlerel.utils.NoNetworkDialog
import com.lorlerel.utils.PreferenceUtility
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The repository is also handed to BaseAndroidViewModel together with the application.
 */
class MainViewModel(
    internal val repository: MainRepository,
    contextApplication: Application
) : BaseAndroidViewModel(repository , contextApplication){

    /**
     * This must be assigned before paymentSuccess or requestAssociateDelete fail, because both
     * failure paths read it; reading it unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * This is shared by the validators, which set it directly on the calling thread, and by the
     * request methods, which post it from the IO dispatcher.
     */
    internal val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> get() = _errorMessage
    val kycImageState = MutableLiveData(KycImageState())
    val localImages = MutableLiveData(KycLocalImages())
    // Set once the KYC document has been requested through loadKycOnce
    private var kycLoaded = false
    /**
     * paymentSuccess and requestAssociateDelete post true before calling the repository and false
     * on success and on every caught failure.
     */
    internal val _mLoadingStatus = MutableLiveData<Boolean>()
    internal val _signOutResponseData = MutableLiveData<JsonObject>()
    internal val _dashBoardResponseData = MutableLiveData<JsonObject>()
    internal val _changeRequestResponseData = MutableLiveData<JsonObject>()
    internal val _associateResponseData = MutableLiveData<JsonObject>()
    internal val _associateOneResponseData = MutableLiveData<JsonObject>()
    internal val _updateAssociateResponse = MutableLiveData<JsonObject>()
    internal val _changeRequestAddResponseData = MutableLiveData<JsonObject>()
    internal val _addAssociateResponse = MutableLiveData<JsonObject>()
    internal val _changeRequestDeleteResponseData = SingleLiveEvent<JsonObject>()
    internal val _pendingPaymentResponse = SingleLiveEvent<JsonObject>()
    internal val _previousPaymentResponseData = MutableLiveData<JsonObject>()
    internal val _kycDocumentResponse = MutableLiveData<JsonObject>()
    private val _kycDocTypeResponse = MutableLiveData<JsonObject>()
    internal val _uploadResponse = MutableLiveData<JsonObject>()
    internal val _updateProfileImageResponse = MutableLiveData<JsonObject>()
    private val _deleteResponse = MutableLiveData<JsonObject>()
    internal val _invoiceResponseData = SingleLiveEvent<JsonObject>()
    /**
     * Plain initialisers and get() accessors expose the same object here, since none of the
     * backing fields is ever reassigned.
     */
    val mLoadingStatus: LiveData<Boolean> = _mLoadingStatus
    internal val _paymentFailedResponse = MutableLiveData<JsonObject>()
    val paymentFailedResponse: LiveData<JsonObject> = _paymentFailedResponse
    internal val _paymentInitiateResponse = SingleLiveEvent<JsonObject>()
    val paymentInitiateResponse: LiveData<JsonObject> = _paymentInitiateResponse
    internal val _stallListResponse = MutableLiveData<JsonObject>()
    val stallListResponse: LiveData<JsonObject> = _stallListResponse
    internal val _changeRequestTypeListResponse = MutableLiveData<JsonObject>()
    val changeRequestTypeListResponse: LiveData<JsonObject> = _changeRequestTypeListResponse
    /**
     * The flag is set before the request starts, so a second call returns at once even while the
     * first is still running. A failed load is not retried here; requestKycDocument must be called
     * directly for that.
     */
    fun loadKycOnce(userId: String) {
        if (kycLoaded) return
        kycLoaded = true
        requestKycDocument(userId)
    }


    val signOutResponseData: LiveData<JsonObject> = _signOutResponseData
    val dashBoardResponseData: LiveData<JsonObject> get() = _dashBoardResponseData
    val changeRequestResponseData: LiveData<JsonObject> get() = _changeRequestResponseData
    val associateResponseData: LiveData<JsonObject> get() = _associateResponseData
    val associateOneResponseData: LiveData<JsonObject> get() = _associateOneResponseData
    val updateAssociateResponse: LiveData<JsonObject> get() = _updateAssociateResponse
    val changeRequestAddResponseData: LiveData<JsonObject> get() = _changeRequestAddResponseData
    val addAssociateResponse: LiveData<JsonObject> get() = _addAssociateResponse
    val changeRequestDeleteResponseData: LiveData<JsonObject> get() = _changeRequestDeleteResponseData
    val pendingPaymentResponse: LiveData<JsonObject> get() = _pendingPaymentResponse
    val previousPaymentResponseData: LiveData<JsonObject> get() = _previousPaymentResponseData
    val kycDocumentResponse: LiveData<JsonObject> get() = _kycDocumentResponse
    val kycDocTypeResponse: LiveData<JsonObject> get() = _kycDocTypeResponse
    val uploadResponse: LiveData<JsonObject> get() = _uploadResponse
    val updateProfileImageResponse: LiveData<JsonObject> get() = _updateProfileImageResponse
    val deleteResponse: LiveData<JsonObject> get() = _deleteResponse
    val invoiceResponseData: LiveData<JsonObject> get() = _invoiceResponseData

    /**
     * The nullable cast lets a null result through unchanged.
     */
    fun getUserDetails(): LoginData? {
        return PreferenceUtility.getObject("user_data", LoginData::class.java) as LoginData?
    }

    /**
     * The checks run in order, and only the first failing one sets a message. For example,
     * changeTo "A" passes isEmpty but fails the length check (1 < 2). Input is not trimmed, so "
     * " passes all three checks.
     */
    fun validateChangeRequestInput(changeType: String, changeTo: String): Boolean {
        return when {
            changeType.isEmpty() -> {
                _errorMessage.value = "Please select a change type"
                false
            }

            changeTo.isEmpty() -> {
                _errorMessage.value = "Please enter the new value"
                false
            }

            changeTo.length < 2 -> {
                _errorMessage.value = "New value must be at least 2 characters"
                false
            }

            else -> true
        }
    }

    /**
     * Ten rules are checked in a fixed order, and the first failure wins. If both name and phone
     * are blank, only the name message is shown.
     */
    fun validateAssociateInput(
        name: String,
        email: String,
        phone: String,
        idNumber: String,
        aadharNumber: String,
        panNumber: String,
        voterNumber: String,
        selectedStallId: String
    ): Boolean {
        return when {
            name.isBlank() -> {
                _errorMessage.value = "Please enter name"
                false
            }

            phone.isBlank() -> {
                _errorMessage.value = "Please enter phone number"
                false
            }

            // Length counts characters, so "98765 4321" with its space has length 10 and passes.
            phone.length != 10 -> {
                _errorMessage.value = "Phone number must be 10 digits"
                false
            }

            idNumber.isBlank() -> {
                _errorMessage.value = "Please enter ID number"
                false
            }

            aadharNumber.isBlank() -> {
                _errorMessage.value = "Please enter Aadhaar number"
                false
            }

            aadharNumber.length != 12 -> {
                _errorMessage.value = "Aadhaar number must be 12 digits"
                false
            }

            panNumber.isBlank() -> {
                _errorMessage.value = "Please enter PAN number"
                false
            }

            // matches() requires the whole string to fit, with no case folding. "ABCDE1234F"
            // passes, while "abcde1234f" or "ABCDE1234F " fails.
            !panNumber.matches(Regex("[A-Z]{5}[0-9]{4}[A-Z]")) -> {
                _errorMessage.value = "Please enter valid PAN number"
                false
            }

            voterNumber.isBlank() -> {
                _errorMessage.value = "Please enter Voter ID number"
                false
            }

            // Three uppercase letters then seven digits, for example "ABC1234567". A value with
            // eight digits fails because the whole string must match.
            !voterNumber.matches(Regex("[A-Z]{3}[0-9]{7}")) -> {
                _errorMessage.value = "Please enter valid Voter ID number"
                false
            }

            selectedStallId.isBlank() -> {
                _errorMessage.value = "Please Stall"
                false
            }

            else -> true
        }
    }

    /**
     * This check is lighter than validateAssociateInput: PAN and Voter ID are only tested for
     * blankness, and only Aadhaar has a length rule of 12 characters.
     */
    fun validateKycInput(
        idNumber: String, aadharNumber: String, panNumber: String, voterNumber: String
    ): Boolean {
        return when {
            idNumber.isBlank() -> {
                _errorMessage.value = "Please enter ID number"
                false
            }

            aadharNumber.isBlank() -> {
                _errorMessage.value = "Please enter Aadhaar number"
                false
            }

            aadharNumber.length != 12 -> {
                _errorMessage.value = "Aadhaar number must be 12 digits"
                false
            }

            panNumber.isBlank() -> {
                _errorMessage.value = "Please enter PAN number"
                false
            }

            voterNumber.isBlank() -> {
                _errorMessage.value = "Please enter Voter ID number"
                false
            }

            else -> true
        }
    }

//==========     PaymentSuccess   ================//

    private val _paymentSuccessResponse = MutableLiveData<JsonObject>()
    val paymentSuccessResponse: LiveData<JsonObject>  get() = _paymentSuccessResponse

    /**
     * The whole body runs on Dispatchers.IO, so LiveData is updated with postValue rather than by
     * setting value.
     */
    fun paymentSuccess(orderId : String, rpPaymentId: String, rpSignature: String){
        viewModelScope.launch {
            withContext(Dispatchers.IO){
                try {
                    _mLoadingStatus.postValue(true)
                    _paymentSuccessResponse.postValue(repository.paymentSuccess(orderId, rpPaymentId, rpSignature))
                    _mLoadingStatus.postValue(false)
                }catch (e : NoInternetException){
                    _mLoadingStatus.postValue(false)
                    // The dialog is built on the main thread because it is a UI object. Its retry
                    // calls paymentSuccess again with the same three arguments, which launches a
                    // new coroutine.
                    withContext(Dispatchers.Main) {
                        (object : NoNetworkDialog(context) {
                            override fun onTryAgain() {
                                 paymentSuccess(orderId, rpPaymentId, rpSignature)
                            }

                        })
                    }
                }catch (e : Exception){
                    e.printStackTrace()
                    _mLoadingStatus.postValue(false)
                    // The message comes from a string resource, so context must already be set
                    // here.
                    _errorMessage.postValue(context.getString(R.string.went_something_wrong))
                    log("paymentSuccess exception" , e.message.toString())
                }
            }
        }
    }

    //==========     Associate Delete   ================//
    private val _associateDeleteResponseData = SingleLiveEvent<JsonObject>()
    val associateDeleteResponseData: LiveData<JsonObject> get() = _associateDeleteResponseData

    /**
     * This follows the same flow as paymentSuccess: loading on, repository call, then result
     * posted. Failures take either the retry dialog path or the generic-message path.
     */
    fun requestAssociateDelete(userId : String, associateId : String){
        viewModelScope.launch {
            withContext(Dispatchers.IO){
                // The user id is logged before the try, so it is written even when the request
                // then fails.
                log("user_id:" , userId)
                try {
                    _mLoadingStatus.postValue(true)
                    _associateDeleteResponseData.postValue(repository.associateDelete(userId , associateId))
                    _mLoadingStatus.postValue(false)
                }catch (exception : NoInternetException){
                    _mLoadingStatus.postValue(false)
                    withContext(Dispatchers.Main){
                        (object : NoNetworkDialog(context) {
                            override fun onTryAgain() {
                                requestAssociateDelete(userId, associateId)
                            }
                        })
                    }
                }catch (e: java.lang.Exception){
                    e.printStackTrace()
                    _mLoadingStatus.postValue(false)
                    _errorMessage.postValue(context.getString(R.string.went_something_wrong))
                    log("exception" , e.message.toString())
                }
            }
        }
    }




    //==============================================================//
    //==================   get associates data ==================//
    //==============================================================//
    fun requestGetAssociateData(userId : String){
        // The helper receives this view model, through which it can reach the internal LiveData
        // fields and the repository.
        viewModelScope.launch {
            getAssociateData(userId, this@MainViewModel)
        }
    }

    /**
     * Nothing is launched here; the caller gets back whatever requestSignOutIo returns.
     */
    fun requestSignOut(jsonObject: JsonObject) = requestSignOutIo(jsonObject)

    fun requestGetDashBoardData(userId: String) {
        // viewModelScope starts on the main dispatcher, so any thread switch is left to
        // loadDashBoard.
        viewModelScope.launch { loadDashBoard(userId) }
    }

    fun mChangeRequestData(userId: String) {
        viewModelScope.launch { mChangeRequestDataIo(userId) }
    }

    fun requestGetAssociateOne(userId: String, associateId: String) {
        viewModelScope.launch { getAssociateOne(userId, associateId, this@MainViewModel) }
    }

    fun changeRequestAdd(
        changeTo: String,
        changeType: String,
        changeStallId: String,
        changeAssociateId: String
    ) {
        // Unlike requestGetDashBoardData, this method moves to the IO dispatcher itself before
        // delegating.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                changeRequestAddWork(changeTo, changeType, changeStallId, changeAssociateId)
            }
        }
    }

    fun changeRequestDelete(userId: String, requestId: String) {
        // A ChangeRequestDeleteIo object is built for this view model and invoked at once through
        // its invoke operator.
        viewModelScope.launch { ChangeRequestDeleteIo(userId, this@MainViewModel, requestId)() }
    }

    fun addAssociate(
        requestBody: JsonObject,
        avatarFile: File?,
        idDocFile: File?,
        aadharFile: File?,
        panFile: File?,
        voterFile: File?
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                addAssociateWork(requestBody, avatarFile, idDocFile, aadharFile, panFile, voterFile)
            }
        }
    }

    /**
     * No coroutine is launched here; the call and its return value are passed straight through.
     */
    fun updateAssociate(
        requestBody: JsonObject,
        avatarFile: File?,
        idDocFile: File?,
        aadharFile: File?,
        panFile: File?,
        voterFile: File?
    ) = updateAssociateIo(requestBody, avatarFile, idDocFile, aadharFile, panFile, voterFile)

    fun requestPendingPayment(userId: String) {
        viewModelScope.launch { loadPendingPayment(userId, this@MainViewModel) }
    }

    /**
     * Like requestSignOut, this delegates without launching a coroutine itself.
     */
    fun requestPreviousPayment(userId: String) = requestPreviousPaymentIo(userId)

    fun requestInvoice(invoiceId: String) {
        viewModelScope.launch { loadInvoice(invoiceId) }
    }

    /**
     * There is no guard here, so each call starts a new load; loadKycOnce adds the one-time guard.
     */
    fun requestKycDocument(userId: String) {
        viewModelScope.launch { loadKycDocument(userId, this@MainViewModel) }
    }

    fun uploadKycDocument(
        requestBody: JsonObject,
        idDocFile: File?,
        aadharFile: File?,
        panFile: File?,
        voterFile: File?,
        kycFaceRecognitionFile: File?
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Each of the five files may be null and is passed through unchanged.
                uploadKycDocumentUpload(requestBody, idDocFile, aadharFile, panFile, voterFile, kycFaceRecognitionFile)
            }
        }
    }

    /**
     * A null file is passed through to updateProfileImageUpload unchanged.
     */
    fun updateProfileImage(profileImageFile: File?) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) { updateProfileImageUpload(profileImageFile) }
        }
    }

    fun paymentFailed(orderId: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) { paymentFailedRequest(orderId) }
        }
    }

    fun paymentInitiate(payMonth: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) { paymentInitiateRequest(payMonth) }
        }
    }

    fun getStallList(status: String) {
        viewModelScope.launch {
            // A StallListWork object is built with this view model and the status filter, then
            // invoked on the IO dispatcher.
            withContext(Dispatchers.IO) { StallListWork(this@MainViewModel, status)() }
        }
    }

    fun changeRequestTypeList() {
        viewModelScope.launch {
            // ChangeRequestTypeListWork is built and invoked the same way as StallListWork, but
            // takes no filter.
            withContext(Dispatchers.IO) { ChangeRequestTypeListWork(this@MainViewModel)() }
        }
    }
}
