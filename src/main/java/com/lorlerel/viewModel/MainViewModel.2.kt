package com.lorlerel.viewModel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.lorlerel.BuildConfig
import com.lorlerel.dataModel.KycImageState
import com.lorlerel.dataModel.KycLocalImages
import com.lorlerel.dataModel.LoginData
import com.lorlerel.repository.MainRepository
import com.lorlerel.utils.PreferenceUtility
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewModel(private val repository: MainRepository) : ViewModel() {

    /**
     * Must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * Written only by the validate methods; the UI reads it through errorMessage.
     */
    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> get() = _errorMessage
    /**
     * Starts from default-constructed values, so an observer gets a non-null state as soon as it
     * subscribes.
     */
    val kycImageState = MutableLiveData(KycImageState())
    val localImages = MutableLiveData(KycLocalImages())
    // Set once the KYC document has been requested through loadKycOnce
    private var kycLoaded = false
    private val _mLoadingStatus = MutableLiveData<Boolean>()
    private val _signOutResponseData = MutableLiveData<JsonObject>()
    private val _dashBoardResponseData = MutableLiveData<JsonObject>()
    private val _changeRequestResponseData = MutableLiveData<JsonObject>()
    private val _associateResponseData = MutableLiveData<JsonObject>()
    private val _associateOneResponseData = MutableLiveData<JsonObject>()
    private val _associateDeleteResponseData = MutableLiveData<JsonObject>()
    private val _updateAssociateResponse = MutableLiveData<JsonObject>()
    private val _changeRequestAddResponseData = MutableLiveData<JsonObject>()
    private val _addAssociateResponse = MutableLiveData<JsonObject>()
    private val _changeRequestDeleteResponseData = MutableLiveData<JsonObject>()
    private val _pendingPaymentResponse = MutableLiveData<JsonObject>()
    private val _previousPaymentResponseData = MutableLiveData<JsonObject>()
    private val _kycDocumentResponse = MutableLiveData<JsonObject>()
    private val _kycDocTypeResponse = MutableLiveData<JsonObject>()
    private val _uploadResponse = MutableLiveData<JsonObject>()
    private val _updateProfileImageResponse = MutableLiveData<JsonObject>()
    private val _deleteResponse = MutableLiveData<JsonObject>()
    private val _invoiceResponseData = MutableLiveData<JsonObject>()
    val mLoadingStatus: LiveData<Boolean> = _mLoadingStatus
    private val _paymentFailedResponse = MutableLiveData<JsonObject>()
    val paymentFailedResponse: LiveData<JsonObject> = _paymentFailedResponse
    private val _paymentSuccessResponse = MutableLiveData<JsonObject>()
    val paymentSuccessResponse: LiveData<JsonObject> = _paymentSuccessResponse
    private val _paymentInitiateResponse = MutableLiveData<JsonObject>()
    val paymentInitiateResponse: LiveData<JsonObject> = _paymentInitiateResponse
    private val _stallListResponse = MutableLiveData<JsonObject>()
    val stallListResponse: LiveData<JsonObject> = _stallListResponse
    private val _changeRequestTypeListResponse = MutableLiveData<JsonObject>()
    val changeRequestTypeListResponse: LiveData<JsonObject> = _changeRequestTypeListResponse
    /**
     * The flag is set before the request starts. A second call returns at once even while the
     * first is still in flight, and a failed load is not retried through here. Call
     * requestKycDocument directly to fetch again. The flag lives as long as the ViewModel, so it
     * survives configuration changes.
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
    val associateDeleteResponseData: LiveData<JsonObject> get() = _associateDeleteResponseData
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
     * Reads the stored login object under the "user_data" key. The code that saves it must use the
     * same key and the LoginData type for this to return it.
     */
    fun getUserDetails(): LoginData? {
        return PreferenceUtility.getObject("user_data", LoginData::class.java) as LoginData?
    }

    /**
     * Checks run top to bottom and stop at the first failure, which sets errorMessage and returns
     * false, so only one message shows at a time. errorMessage is set with setValue, so call this
     * on the main thread.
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

            // Length counts every character, spaces included, because the check above uses isEmpty
            // rather than isBlank.
            changeTo.length < 2 -> {
                _errorMessage.value = "New value must be at least 2 characters"
                false
            }

            else -> true
        }
    }

    /**
     * Same first-failure-wins rule as validateChangeRequestInput. When several fields are wrong,
     * the branch order decides which message the user sees, and setValue again requires the main
     * thread.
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

            // Compares the character count only. Any length other than 10, for example 9 or 11,
            // gives this message.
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

            // Character count only: exactly 12 characters passes.
            aadharNumber.length != 12 -> {
                _errorMessage.value = "Aadhaar number must be 12 digits"
                false
            }

            panNumber.isBlank() -> {
                _errorMessage.value = "Please enter PAN number"
                false
            }

            // matches requires the whole string to fit: five uppercase letters, four digits, then
            // one uppercase letter, for example "ABCDE1234F". Lowercase input fails.
            !panNumber.matches(Regex("[A-Z]{5}[0-9]{4}[A-Z]")) -> {
                _errorMessage.value = "Please enter valid PAN number"
                false
            }

            voterNumber.isBlank() -> {
                _errorMessage.value = "Please enter Voter ID number"
                false
            }

            // The whole string must be three uppercase letters followed by seven digits, for
            // example "ABC1234567", which is 10 characters.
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
     * Unlike validateAssociateInput, PAN and Voter ID are only checked for being non-blank here;
     * no format pattern is applied.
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


    fun requestSignOut(jsonObject: JsonObject) {
        // Each call launches its own coroutine. Overlapping calls run side by side, and whichever
        // finishes last sets the LiveData. viewModelScope cancels calls still pending when the
        // ViewModel is cleared.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Wraps one suspend call in a flow so that catch sees its exception, and single()
                // takes the one emitted response. postValue is used because this block runs on
                // Dispatchers.IO, where LiveData.setValue may not be called.
                flow {
                    emit(repository.executeSignOut(jsonObject))
                }.onStart {
                }.catch { ex ->
                    if (BuildConfig.DEBUG) {
                        ex.printStackTrace()
                    }
                }.single().let { response ->
                    _signOutResponseData.postValue(response)
                }
            }
        }
    }

    fun requestGetDashBoardData(userId: String) {
        viewModelScope.launch {
            // flowOn moves only the upstream repository flow onto IO; collect runs in
            // viewModelScope on the main thread. Every emission is posted, and several postValue
            // calls made before the main thread runs deliver only the last value.
            repository.executeGetDashBoardData(userId).flowOn(Dispatchers.IO).onStart {
            }.catch { ex ->
                if (BuildConfig.DEBUG) {
                    // Failures are printed only in debug builds and nothing is posted. Observers
                    // keep the previous value and get no signal that the call failed.
                    ex.printStackTrace()
                }
            }.collect { response ->

                _dashBoardResponseData.postValue(response)
            }
        }
    }

    fun mChangeRequestData(userId: String) {
        viewModelScope.launch {
            repository.executeChangeRequestData(userId).flowOn(Dispatchers.IO).onStart {
            }.catch { ex ->
                if (BuildConfig.DEBUG) {
                    ex.printStackTrace()
                }
            }.collect { response ->
                _changeRequestResponseData.postValue(response)
            }
        }
    }

    fun requestGetAssociateData(userId: String) {
        viewModelScope.launch {
            repository.executeGetAssociateData(userId).flowOn(Dispatchers.IO).onStart {
            }.catch { ex ->
                if (BuildConfig.DEBUG) {
                    ex.printStackTrace()
                }
            }.collect { response ->
                _associateResponseData.postValue(response)
            }
        }
    }


    fun requestGetAssociateOne(userId: String, associateId: String) {
        viewModelScope.launch {
            repository.executeGetAssociateOne(userId, associateId).flowOn(Dispatchers.IO).onStart {
            }.catch { ex ->
                if (BuildConfig.DEBUG) {
                    ex.printStackTrace()
                }
            }.collect { response ->

                _associateOneResponseData.postValue(response)
            }
        }
    }

    fun requestAssociateDelete(userId: String, associateId: String) {
        viewModelScope.launch {
            repository.executeAssociateDelete(userId, associateId).flowOn(Dispatchers.IO).onStart {
            }.catch { ex ->
                if (BuildConfig.DEBUG) {
                    ex.printStackTrace()
                }
            }.collect { response ->
                _associateDeleteResponseData.postValue(response)
            }
        }
    }

    fun changeRequestAdd(
        changeTo: String,
        changeType: String,
        changeStallId: String,
        changeAssociateId: String
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                flow {
                    emit(
                        repository.executeChangeRequestAdd(
                            changeTo, changeType, changeStallId, changeAssociateId
                        )
                    )
                }.onStart {
                }.catch { ex ->
                    if (BuildConfig.DEBUG) {
                        ex.printStackTrace()
                    }
                }.single().let { response ->
                    _changeRequestAddResponseData.postValue(response)
                }
            }
        }
    }

    fun changeRequestDelete(userId: String, requestId: String) {
        viewModelScope.launch {
            repository.executeChangeRequestDelete(userId, requestId).flowOn(Dispatchers.IO).onStart {
            }.catch { ex ->
                if (BuildConfig.DEBUG) {
                    ex.printStackTrace()
                }
            }.collect { response ->
                _changeRequestDeleteResponseData.postValue(response)
            }
        }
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
                flow {
                    emit(
                        repository.executeAddAssociate(
                            requestBody,
                            avatarFile,
                            idDocFile,
                            aadharFile,
                            panFile,
                            voterFile
                        )
                    )
                }.onStart {}.catch { ex ->
                    if (BuildConfig.DEBUG) {
                        ex.printStackTrace()
                    }
                }.single().let { response ->
                    _addAssociateResponse.postValue(response)
                }
            }
        }
    }

    fun updateAssociate(
        requestBody: JsonObject,
        avatarFile: File?,
        idDocFile: File?,
        aadharFile: File?,
        panFile: File?,
        voterFile: File?
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                flow {
                    emit(
                        repository.executeUpdateAssociate(
                            requestBody,
                            avatarFile,
                            idDocFile,
                            aadharFile,
                            panFile,
                            voterFile
                        )
                    )
                }.onStart {
                }.catch { ex ->
                    if (BuildConfig.DEBUG) {
                        ex.printStackTrace()
                    }
                }.single().let { response ->
                    _updateAssociateResponse.postValue(response)
                }
            }
        }
    }

    fun requestPendingPayment(userId: String) {
        viewModelScope.launch {
            repository.executePendingPayment(userId).flowOn(Dispatchers.IO).onStart {
            }.catch { ex ->
                if (BuildConfig.DEBUG) {
                    ex.printStackTrace()
                }
            }.collect { response ->
                _pendingPaymentResponse.postValue(response)
            }
        }
    }

    fun requestPreviousPayment(userId: String) {
        viewModelScope.launch {
            repository.executePreviousPayment(userId).flowOn(Dispatchers.IO).onStart {
            }.catch { ex ->
                if (BuildConfig.DEBUG) {
                    ex.printStackTrace()
                }
            }.collect { response ->
                _previousPaymentResponseData.postValue(response)
            }
        }
    }

    fun requestInvoice(invoiceId: String) {
        viewModelScope.launch {
            repository.executeInvoice(invoiceId).flowOn(Dispatchers.IO).onStart {
            }.catch { ex ->
                if (BuildConfig.DEBUG) {
                    ex.printStackTrace()
                }
            }.collect { response ->
                _invoiceResponseData.postValue(response)
            }
        }
    }

    /**
     * Fetches again on every call; loadKycOnce is the guarded entry point.
     */
    fun requestKycDocument(userId: String) {
        viewModelScope.launch {
            repository.executeKycDocument(userId).flowOn(Dispatchers.IO).onStart {
            }.catch { ex ->
                if (BuildConfig.DEBUG) {
                    ex.printStackTrace()
                }
            }.collect { response ->
                _kycDocumentResponse.postValue(response)
            }
        }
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
                flow {
                    emit(
                        repository.executeUploadKycDocument(
                            requestBody,
                            idDocFile,
                            aadharFile,
                            panFile,
                            voterFile,
                            kycFaceRecognitionFile
                        )
                    )
                }.onStart {
                }.catch { ex ->
                    if (BuildConfig.DEBUG) {
                        ex.printStackTrace()
                    }
                }.single().let { response ->
                    _uploadResponse.postValue(response)
                }
            }
        }
    }

    fun updateProfileImage(profileImageFile: File?) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                flow {
                    emit(repository.executeUpdateProfileImage(profileImageFile))
                }.onStart {
                }.catch { ex ->
                    if (BuildConfig.DEBUG) {
                        ex.printStackTrace()
                    }
                }.single().let { response ->
                    _updateProfileImageResponse.postValue(response)
                }
            }
        }
    }

    fun paymentFailed(orderId: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                flow {
                    emit(repository.executePaymentFailed(orderId))
                }.onStart {
                }.catch { ex ->
                    if (BuildConfig.DEBUG) {
                        ex.printStackTrace()
                    }
                }.single().let { response ->
                    _paymentFailedResponse.postValue(response)
                }
            }
        }
    }

    /**
     * The three values go to executePaymentSuccess in the order orderId, rpPaymentId, rpSignature,
     * and that order must match the repository signature.
     */
    fun paymentSuccess(orderId: String, rpPaymentId: String, rpSignature: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                flow {
                    emit(repository.executePaymentSuccess(orderId, rpPaymentId, rpSignature))
                }.onStart {
                }.catch { ex ->
                    if (BuildConfig.DEBUG) {
                        ex.printStackTrace()
                    }
                }.single().let { response ->
                    _paymentSuccessResponse.postValue(response)
                }
            }
        }
    }

    fun paymentInitiate(payMonth: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                flow {
                    emit(repository.executePaymentInitiate(payMonth))
                }.onStart {
                }.catch { ex ->
                    if (BuildConfig.DEBUG) {
                        ex.printStackTrace()
                    }
                }.single().let { response ->
                    _paymentInitiateResponse.postValue(response)
                }
            }
        }
    }

    /**
     * status is passed to the repository unchanged. The result replaces the previous
     * stallListResponse value.
     */
    fun getStallList(status: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                flow {
                    emit(repository.executeGetStallList(status))
                }.onStart {
                }.catch { ex ->
                    if (BuildConfig.DEBUG) {
                        ex.printStackTrace()
                    }
                }.single().let { response ->
                    _stallListResponse.postValue(response)
                }
            }
        }
    }

    fun changeRequestTypeList() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                flow {
                    emit(repository.executeChangeRequestTypeList())
                }.onStart {
                }.catch { ex ->
                    if (BuildConfig.DEBUG) {
                        ex.printStackTrace()
                    }
                }.single().let { response ->
                    _changeRequestTypeListResponse.postValue(response)
                }
            }
        }
    }
}
