package com.lorlerel.viewModel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.lorlerel.R
import com.lorlerel.extensions.log
import com.lorlerel.repository.MainRepository
import com.lorlerel.utils.NoInternetException
import com.lorlerel.utils.NoNetworkDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewModel(
    private val repository: MainRepository,
    contextApplication: Application
) : BaseAndroidViewModel(repository , contextApplication){

//==========     PaymentSuccess   ================//

    private val _paymentSuccessResponse = MutableLiveData<JsonObject>()
    /**
     * Read-only view; only this class posts responses.
     */
    val paymentSuccessResponse: LiveData<JsonObject>  get() = _paymentSuccessResponse

    fun paymentSuccess(orderId : String, rpPaymentId: String, rpSignature: String){
        viewModelScope.launch {
            withContext(Dispatchers.IO){
                // NoInternetException is caught ahead of the general Exception branch; reversing
                // them would swallow it and the retry dialog would never show.
                try {
                    // postValue is needed because this runs on an IO thread, where setValue would
                    // throw.
                    _mLoadingStatus.postValue(true)
                    _paymentSuccessResponse.postValue(repository.paymentSuccess(orderId, rpPaymentId, rpSignature))
                    _mLoadingStatus.postValue(false)
                }catch (e : NoInternetException){
                    // Every branch clears the loading flag, so a failure never leaves progress
                    // showing.
                    _mLoadingStatus.postValue(false)
                    // The dialog is a UI object, so it is built on the main thread while the
                    // request itself stays on IO.
                    withContext(Dispatchers.Main) {
                        (object : NoNetworkDialog(getContext()) {
                            override fun onTryAgain() {
                                 // Retry launches a fresh coroutine with the same three values;
                                 // the failed one has already ended.
                                 paymentSuccess(orderId, rpPaymentId, rpSignature)
                            }

                        })
                    }
                }catch (e : Exception){
                    e.printStackTrace()
                    _mLoadingStatus.postValue(false)
                    // Failures other than lost connectivity show one generic message; the detail
                    // goes only to the log.
                    _errorMessage.postValue(getContext().getString(R.string.went_something_wrong))
                    log("paymentSuccess exception" , e.message.toString())
                }
            }
        }
    }

    //==========     Associate Delete   ================//
    private val _associateDeleteResponseData = MutableLiveData<JsonObject>()
    val associateDeleteResponseData: LiveData<JsonObject> get() = _associateDeleteResponseData

    fun requestAssociateDelete(userId : String, associateId : String){
        viewModelScope.launch {
            withContext(Dispatchers.IO){
                log("user_id:" , userId)
                try {
                    _mLoadingStatus.postValue(true)
                    _associateDeleteResponseData.postValue(repository.associateDelete(userId , associateId))
                    _mLoadingStatus.postValue(false)
                }catch (exception : NoInternetException){
                    _mLoadingStatus.postValue(false)
                    withContext(Dispatchers.Main){
                        (object : NoNetworkDialog(getContext()) {
                            override fun onTryAgain() {
                                // Retry re-runs the whole delete with the same ids.
                                requestAssociateDelete(userId, associateId)
                            }
                        })
                    }
                }catch (e: java.lang.Exception){
                    e.printStackTrace()
                    _mLoadingStatus.postValue(false)
                    _errorMessage.postValue(getContext().getString(R.string.went_something_wrong))
                    log("exception" , e.message.toString())
                }
            }
        }
    }




    //==============================================================//
    //==================   get associates data ==================//
    //==============================================================//
    fun requestGetAssociateData(userId : String){
        viewModelScope.launch {
            withContext(Dispatchers.Main){
                (object : NoNetworkDialog(getContext()) {
                    override fun onTryAgain() {
                        requestGetAssociateData(userId)
                    }
                })
            }
        }
    }


}
