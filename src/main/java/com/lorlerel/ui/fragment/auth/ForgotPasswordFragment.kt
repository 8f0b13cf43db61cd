/*
 * Sends a password-reset request for the entered phone number or email through AuthViewModel and,
 * when the server reports success, opens OTP verification with the entered value. The view model's
 * loading, error and response LiveData drive the progress dialog, toasts and navigation, so the
 * click handlers only start the call. Each response arrives as a Gson JsonObject and is parsed
 * again with org.json to read its "success" flag and "message" text.
 */
package com.lorlerel.ui.fragment.auth

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject
import com.lorlerel.R
import com.lorlerel.base.AbstractFragment
import com.lorlerel.databinding.FragmentForgotPasswordBinding
import com.lorlerel.providers.BindFragment
import com.lorlerel.utils.CommonUtils
import com.lorlerel.utils.ProgressDialog
import com.lorlerel.viewModel.AuthViewModel
import org.json.JSONObject
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.direct
import org.kodein.di.generic.instance

class ForgotPasswordFragment : AbstractFragment(), KodeinAware {

    companion object {}

    /**
     * Created in initView; the loading observer calls it, so it must exist before any call can
     * emit a loading status.
     */
    lateinit var progressDialog: ProgressDialog

    override val kodein by kodein()

    // The view model factory is resolved from Kodein
    private val viewModel: AuthViewModel by lazy {
        // The fragment is the ViewModelStoreOwner, so this AuthViewModel lives as long as the
        // fragment, not just its view; the lazy delegate first builds it in initView.
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>()).get(AuthViewModel::class.java)
    }

    override val binding by BindFragment<FragmentForgotPasswordBinding>(R.layout.fragment_forgot_password)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs first so that the observers, the dialog and the view model's context are
        // all set up before a click can start the API call.
        initView()
        setOnClick()
    }

    private fun setOnClick() {
        binding.ivBtnBack.setOnClickListener{
            navigateBack()
        }

        // Input that fails isValidEmailOrMobile does nothing here; valid input is sent under the
        // key "phone" whether it is a number or an email.
        binding.btnUpdatepassword.setOnClickListener {
            val userName = binding.etUserName.text.toString().trim()
            if (viewModel.isValidEmailOrMobile(userName)) {
                val jsonObject = JsonObject()
                jsonObject.addProperty("phone", userName)
                viewModel.apiCallForgotPassword(jsonObject)
            }
        }

        binding.btnSignup.setOnClickListener{
            // This uses the factory defaults, so all three OTP arguments are empty strings.
            navigateTo(ForgotPasswordFragmentDirections.actionForgotPasswordFragmentToOtpVerifyFragment())
        }
    }

    private fun initView() {
        CommonUtils.setupUI(binding.root, activity as AppCompatActivity)
        progressDialog = ProgressDialog(requireContext(),R.layout.progress_dialog)
        viewModel.context = requireContext()

        // Using viewLifecycleOwner detaches these observers when the view is destroyed, which
        // stops duplicates after navigating back to this fragment.
        viewModel.loadingStatus.observe(viewLifecycleOwner, Observer {
            if(it){
                progressDialog.show()
            } else {
                progressDialog.dismiss()
            }
        })
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            // Blank messages are skipped so that clearing the error does not show an empty toast.
            if (it.toString().isNotEmpty())
                CommonUtils.showToastCenter(
                    requireContext()!!,
                    it
                )
        })

        viewModel.forgotPasswordResponse.observe(viewLifecycleOwner, Observer {
            if (!it.isJsonNull) {
                // getBoolean throws JSONException if "success" is missing or is not a boolean-like
                // value.
                val jObj = JSONObject(it.toString())
                if (jObj.getBoolean("success")) {
                    CommonUtils.showToastCenter(
                        requireContext()!!,
                        jObj.getString("message").toString()
                    )
                    // The field is read again when the response arrives, so the value passed on is
                    // whatever the field holds now.
                    val userMobile = binding.etUserName.text.toString().trim()
                    navigateTo(
                        ForgotPasswordFragmentDirections.actionForgotPasswordFragmentToOtpVerifyFragment(
                            userMobile = userMobile,
                            countryCode = "91",
                            type = "forgot"
                        )
                    )
                } else {
                    CommonUtils.showToastCenter(
                        requireContext()!!,
                        jObj.getString("message").toString()
                    )
                }
            }
            else {
                Log.d("Data", "Failed")
            }


        })
    }


}
