/*
 * Shows the reset-password form and checks the two entered passwords through AuthViewModel. If
 * they pass, it sends them with the mobile number and OTP carried in from the previous screen.
 * initView runs before setOnClick: it creates the progress dialog and registers observers for
 * loading state, errors and the change-password response. A response whose "success" flag is true
 * moves the user to the login screen; otherwise its "message" is shown as a toast.
 */
package com.lorlerel.ui.fragment.auth

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.navArgs
import com.google.gson.JsonObject
import com.lorlerel.R
import com.lorlerel.base.AbstractFragment
import com.lorlerel.databinding.FragmentResetPasswordBinding
import com.lorlerel.providers.BindFragment
import com.lorlerel.providers.provideViewModel
import com.lorlerel.utils.CommonUtils
import com.lorlerel.utils.ProgressDialog
import com.lorlerel.viewModel.AuthViewModel
import org.json.JSONObject
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein

class ResetPasswordFragment : AbstractFragment(),KodeinAware {
    override val kodein by kodein()

    private val viewModel: AuthViewModel by provideViewModel()

    /**
     * Read from the navigation arguments. Fields are empty strings when the caller passed none,
     * and those empty values go into the request unchanged.
     */
    val args by navArgs<ResetPasswordFragmentArgs>()
    override val binding: FragmentResetPasswordBinding by BindFragment(R.layout.fragment_reset_password)
    lateinit var progressDialog: ProgressDialog


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setOnClick()

    }

    private fun setOnClick()
    {
        binding.ivBtnBack.setOnClickListener {
            navigateBack()
        }

        binding.btnUpdatepassword.setOnClickListener {
            val password = binding.etNewPassword.text.toString().trim()
            val confirmPassword = binding.etConfirmPassword.text.toString().trim()
            // Both inputs are trimmed first, so surrounding spaces never count toward either
            // password. A false result from the view model sends no request.
            if (viewModel.validatePasswordChange(password,confirmPassword))
            {
                val jsonObject = JsonObject()
                jsonObject.addProperty("phone",args.userMobile)
                jsonObject.addProperty("otp",args.otpValue)
                jsonObject.addProperty("password",password)
                jsonObject.addProperty("cpassword",confirmPassword)

                viewModel.apiCallChangePassword(jsonObject)
            }
        }
    }

    private fun initView() {
        CommonUtils.setupUI(binding.root, activity as AppCompatActivity)
        progressDialog = ProgressDialog(requireContext(), R.layout.progress_dialog)
        // Set in onViewCreated before the click listener is attached, so the view model already
        // has a context when the first request can be made.
        viewModel.context = requireContext()

        // Observing with viewLifecycleOwner stops updates when the view is destroyed and
        // reattaches them to each new view.
        viewModel.loadingStatus.observe(viewLifecycleOwner) { loadingStatus ->
            if (loadingStatus) {
                progressDialog.show()
            } else {
                progressDialog.dismiss()

            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if(message.toString().isNotEmpty())
                CommonUtils.showToastCenter(requireContext(),message)
        }
        mObserverData()
    }

    private fun mObserverData()
    {
        viewModel.changePasswordResponse.observe(viewLifecycleOwner) { response ->
            if (!response.isJsonNull) {
                // The Gson tree is turned into text and parsed again as org.json so that "success"
                // and "message" can be read from it.
                val jObj = JSONObject(response.toString())

                if(jObj.getBoolean("success"))
                {
                    navigateTo(ResetPasswordFragmentDirections.actionResetPasswordFragmentToLoginFragment())
                }
                else
                {
                    CommonUtils.showToastCenter(requireContext(),jObj.getString("message").toString())
                }

            } else {
                Log.d("Data", "Failed")
            }
        }

    }

    companion object {}

}
