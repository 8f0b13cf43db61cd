/*
 * Drives the OTP screen for two flows, chosen by the navigation argument type. The value "login"
 * confirms a login code together with device details, and any other value confirms a
 * forgot-password code. Button clicks build Gson JsonObject requests and pass them to
 * AuthViewModel. Results come back through the LiveData observers registered in initView, which
 * show toasts, save the bearer token and user data, or navigate onward.
 */
package com.lorlerel.ui.fragment.auth

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.navArgs

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lorlerel.R
import com.lorlerel.base.AbstractFragment
import com.lorlerel.dataModel.LoginResponse
import com.lorlerel.databinding.FragmentOtpVerifyBinding
import com.lorlerel.providers.BindFragment
import com.lorlerel.providers.provideViewModel
import com.lorlerel.ui.MainActivity
import com.lorlerel.utils.CommonUtils
import com.lorlerel.utils.PreferenceUtility
import com.lorlerel.utils.ProgressDialog
import com.lorlerel.viewModel.AuthViewModel

import org.json.JSONObject
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein

class OtpVerifyFragment : AbstractFragment(), KodeinAware {
    override val kodein by kodein()

    override val binding: FragmentOtpVerifyBinding by BindFragment(R.layout.fragment_otp_verify)

    private val viewModel: AuthViewModel by provideViewModel()

    /**
     * Read lazily from the fragment's arguments bundle through OtpVerifyFragmentArgs.fromBundle.
     * userMobile is the phone number sent in every request, and type selects the flow.
     */
    val args: OtpVerifyFragmentArgs by navArgs()
    /**
     * Assigned in initView before the loadingStatus observer is registered, because that observer
     * shows and dismisses it.
     */
    lateinit var progressDialog: ProgressDialog


    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setOnClick()
    }


    private fun setOnClick() {

        // Replaced by the listener set right below
        binding.buttonOtp.setOnClickListener {

            navigateTo(OtpVerifyFragmentDirections.actionOtpVerifyFragmentToResetPasswordFragment())
        }

        // Validates the trimmed code. For type "login", the request also carries a device id, the
        // fixed device type "android" and the stored DEVICE_TOKEN, which is an empty string when
        // none is saved. If validation fails, neither branch sends a request.
        binding.buttonOtp.setOnClickListener {

            val otp: String = binding.otpViewO.text.toString().trim()
            if (viewModel.validateOtp(otp) && args.type=="login") {
                val deviceId =
                    CommonUtils.getDeviceId(requireContext())
                val jsonObject = JsonObject()
                jsonObject.addProperty("phone", args.userMobile)
                jsonObject.addProperty("otp", otp)
                jsonObject.addProperty("device_id", deviceId)
                jsonObject.addProperty("device_type", "android")
                jsonObject.addProperty(
                    "device_token",
                    PreferenceUtility.getString("DEVICE_TOKEN", "")
                )
                viewModel.apiCallConfirmOtp(jsonObject)
            }else if (viewModel.validateOtp(otp)){
                val jsonObject = JsonObject()
                jsonObject.addProperty("phone", args.userMobile)
                jsonObject.addProperty("otp", otp)
                viewModel.apiCallForgotPasswordOtpConfirm(jsonObject)
            }
        }

        // Resend chooses its endpoint from type in the same way as the submit button. Its reply
        // arrives through resendOtpResponse or resendForgotOtpResponse.
        binding.resend.setOnClickListener {
            val jsonObject = JsonObject()
            jsonObject.addProperty("phone", args.userMobile)
            if (args.type=="login") {
                viewModel.apiCallResendOtp(jsonObject)
            }else{
                viewModel.apiCallResendForgotOtp(jsonObject)
            }
        }

    }

    /**
     * Sets up the UI, the progress dialog and the observers
     */
    private fun initView() {
        CommonUtils.setupUI(binding.root, activity as AppCompatActivity)
        progressDialog = ProgressDialog(requireContext(), R.layout.progress_dialog)
        // The view model receives the fragment context before any click can trigger an API call.
        viewModel.context = requireContext()

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again on each onViewCreated.
        viewModel.loadingStatus.observe(viewLifecycleOwner, {
            if (it) progressDialog.show() else progressDialog.dismiss()
        })

        // An empty message is skipped, so clearing the error shows no toast.
        viewModel.errorMessage.observe(viewLifecycleOwner, {
            if (it.toString().isNotEmpty()) {
                CommonUtils.showToastCenter(requireContext(), it)
            }
        })
        mObserverData()
    }

    /**
     * Each observer treats a JsonNull payload as a failure and only logs it. Otherwise it reparses
     * the Gson tree as an org.json JSONObject to read success and message; getBoolean and
     * getString throw JSONException if those keys are missing.
     */
    private fun mObserverData() {
        viewModel.otpConfirmResponse.observe(viewLifecycleOwner,
            {
                if (!it.isJsonNull) {
                    val jsonObject = JSONObject(it.toString())
                    // On success, the whole body is mapped to LoginResponse. Its key is saved as
                    // BEARER_TOKEN, the is_loggedin flag is set and data is stored under
                    // user_data, all before leaving for the home screen.
                    if (jsonObject.getBoolean("success")) {
                        val loginModel = Gson().fromJson(
                            jsonObject.toString(),
                            LoginResponse::class.java
                        )
                        PreferenceUtility.saveString(
                            "BEARER_TOKEN",
                            loginModel.key.toString()
                        )
                        PreferenceUtility.saveBoolean("is_loggedin", true)
                        PreferenceUtility.saveObject(
                            "user_data",
                            loginModel.data
                        )
                        mHomePage()
                    } else {
                        CommonUtils.showToastCenter(
                            requireContext(),
                            jsonObject.getString("message").toString()
                        )
                    }
                } else {
                    Log.d("Data", "Failed")
                }
            })
        viewModel.resendOtpResponse.observe(viewLifecycleOwner, {
            if (!it.isJsonNull) {
                val jsonObject = JSONObject(it.toString())
                // Both outcomes show the server message; the success flag changes nothing else
                // here.
                if (jsonObject.getBoolean("success")) {
                    CommonUtils.showToastCenter(
                        requireContext(),
                        jsonObject.getString("message").toString()
                    )
                } else {
                    CommonUtils.showToastCenter(
                        requireContext(),
                        jsonObject.getString("message").toString()
                    )
                }
            } else {
                Log.d("Data", "Failed")
            }
        })
        viewModel.resendForgotOtpResponse.observe(viewLifecycleOwner, {
            if (!it.isJsonNull) {
                val jsonObject = JSONObject(it.toString())
                if (jsonObject.getBoolean("success")) {
                    CommonUtils.showToastCenter(
                        requireContext(),
                        jsonObject.getString("message").toString()
                    )
                } else {
                    CommonUtils.showToastCenter(
                        requireContext(),
                        jsonObject.getString("message").toString()
                    )
                }
            } else {
                Log.d("Data", "Failed")
            }
        })
        // On success, the code is read again from the input field rather than taken from the
        // request. It is passed with the phone number to the reset-password screen.
        viewModel.forgotPasswordOtpConfirmResponse.observe(viewLifecycleOwner, {
            if (!it.isJsonNull) {
                val jsonObject = JSONObject(it.toString())
                if (jsonObject.getBoolean("success")) {
                    CommonUtils.showToastCenter(
                        requireContext(),
                        jsonObject.getString("message").toString()
                    )
                    val otp: String = binding.otpViewO.text.toString().trim()
                    navigateTo(OtpVerifyFragmentDirections.actionOtpVerifyFragmentToResetPasswordFragment(args.userMobile,otp))
                } else {
                    CommonUtils.showToastCenter(
                        requireContext(),
                        jsonObject.getString("message").toString()
                    )
                }
            } else {
                Log.d("Data", "Failed")
            }
        })
    }

    /**
     * Starts MainActivity with the extra from=login, then finishes the host activity so that Back
     * does not return to this screen.
     */
    private fun mHomePage() {
        val intent = Intent(requireContext(), MainActivity::class.java)
        intent.putExtra("from", "login")
        startActivity(intent)
        requireActivity().finish()
    }
}
