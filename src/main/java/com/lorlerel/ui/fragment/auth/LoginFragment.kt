/*
 * Runs the login screen: it reads the typed credentials or a phone number, sends them through
 * AuthViewModel, and reacts to the LiveData answers it observes. A password sign-in builds a
 * LoginRequest from the device id, the type "android" and the FCM token last saved in preferences.
 * When the server reports success, the bearer key and user data are stored, the typed pair is kept
 * for fingerprint login, and MainActivity is started. An OTP request sends only the phone number
 * and, on success, moves to OTP verification. A fingerprint login must first pass a biometric
 * prompt, then replays the stored pair with a freshly fetched token; loginToSave links each
 * request to its later response.
 */
package com.lorlerel.ui.fragment.auth

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lorlerel.R
import com.lorlerel.base.AbstractFragment
import com.lorlerel.dataModel.LoginRequest
import com.lorlerel.dataModel.LoginResponse
import com.lorlerel.databinding.FragmentLoginBinding
import com.lorlerel.extensions.log
import com.lorlerel.providers.BindFragment
import com.lorlerel.providers.provideViewModel
import com.lorlerel.ui.MainActivity
import com.lorlerel.utils.BiometricUtils
import com.lorlerel.utils.CommonUtils
import com.lorlerel.utils.PreferenceUtility
import com.lorlerel.utils.ProgressDialog
import com.lorlerel.viewModel.AuthViewModel
import org.json.JSONObject
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein

class LoginFragment : AbstractFragment(), KodeinAware {
    val viewModel : AuthViewModel by provideViewModel()

    override val kodein by kodein()
    override val binding: FragmentLoginBinding by BindFragment(R.layout.fragment_login)

    /**
     * Assigned in initView before the loadingStatus observer is registered, because that observer
     * shows and dismisses it.
     */
    lateinit var progressDialog: ProgressDialog

    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo

    private lateinit var biometricPromptFace: BiometricPrompt
    private lateinit var promptInfoFace: BiometricPrompt.PromptInfo

    private var isNotificationPermissionGranted = false

    /**
     * Starts true, so the login button takes the password path until the OTP radio button is
     * checked.
     */
    private var isLoginWithPassword = true

    // The typed login, saved for the fingerprint login once the server accepts it
    private var loginToSave: Pair<String, String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * initView must run before setOnClick: any click can start an API call whose loading status
     * needs progressDialog and whose response needs the observers. The notification permission is
     * requested early so an FCM token can be saved before the user submits.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBiometric()
        requestNotificationPermission()
        initView()
        setOnClick()
    }

    private fun setOnClick() {
        binding.btnLogin.setOnClickListener {
            if(isLoginWithPassword){
                loginRequest()
            }else{
                loginRequestViaOtp()
            }
        }

        // Nothing happens unless an earlier typed login succeeded and set fp_enabled. On devices
        // below API 28 nothing happens either, since setupFingerprint uses the activity's
        // mainExecutor, which exists only from API 28.
        binding.ivFingerPrint.setOnClickListener {
            val canUseFingerprint = PreferenceUtility.getBoolean("fp_enabled")

            if (canUseFingerprint) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    setupFingerprint()
                }
            }
        }


        binding.btnForgotPass.setOnClickListener {
            navigateTo(
                LoginFragmentDirections.actionLoginFragmentToForgotPasswordFragment()
            )
        }

    }

    private fun initView() {
        CommonUtils.setupUI(binding.root, activity as AppCompatActivity)

        progressDialog = ProgressDialog(requireContext(), R.layout.progress_dialog)

        viewModel.apply {
            context = requireContext()
            loadingStatus.observe(viewLifecycleOwner, {
                if (it) {
                    progressDialog.show()
                } else {
                    progressDialog.dismiss()
                }
            })

            errorMessage.observe(viewLifecycleOwner, {
                // An empty message is skipped, so clearing the error shows no toast.
                if (it.toString().isNotEmpty()) {
                    CommonUtils.showToastCenter(requireContext(), it)
                }
            })

            // Both response observers are tied to viewLifecycleOwner, so they are removed when the
            // view is destroyed and added again with the next view.
            mObserverData()
        }

        // OTP mode hides the password field because that request sends only a phone number; the
        // hint changes to match the input each mode accepts.
        binding.radioGroupLoginMethod.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rbLoginWithPassword) {
                binding.tilPassword.visibility = View.VISIBLE
                isLoginWithPassword = true
                binding.tilUserName.hint = "Enter Mobile No / Email Id "
            } else if (checkedId == R.id.rbLoginWithOTP) {
                binding.tilPassword.visibility = View.GONE
                isLoginWithPassword = false
                binding.tilUserName.hint = "Enter Mobile Number"
            }
        }

    }

    /**
     * Stops silently if validateLoginInput rejects the input. The token comes from preferences
     * rather than a new fetch, so it is "" when no fetch has succeeded yet, for example after the
     * notification permission was denied.
     */
    private fun loginRequest(){
        val emailOrMobile = binding.etUserName.text.toString().trim()
        val password = binding.etPassword.text.toString().trim()

        if (!viewModel.validateLoginInput(emailOrMobile, password)) return

        // ✅ Get device ID
        val deviceId = CommonUtils.getDeviceId(requireContext())

        // ✅ Use already stored device token
        val fcmToken = PreferenceUtility.getString("DEVICE_TOKEN") ?: ""
        Log.d("LoginDebug", "Using stored FCM Token: $fcmToken")

        // ✅ Prepare login request data
        val loginRequest = LoginRequest(
            emailOrMobile = emailOrMobile,
            password = password,
            deviceId = deviceId,
            deviceType = "android",
            deviceToken = fcmToken
        )

        // apiCallSignIn takes a JsonObject, so the request is turned into a tree through Gson.
        val json = Gson().toJsonTree(loginRequest).asJsonObject
        Log.d("LoginDebug", "Login request prepared")

        // Save for fingerprint login once the server accepts it
        loginToSave = emailOrMobile to password

        // Call API
        viewModel.apiCallSignIn(json)
    }



    /**
     * Missing stored values become "". loginToSave is cleared so the success observer does not
     * save the replayed pair again. The request is sent from the token callback, which can pass
     * null, in which case the token is sent as "".
     */
    private fun fingerprintAutoLogin() {

        val email = PreferenceUtility.getString("fp_email", "")
        val password = PreferenceUtility.getString("fp_password", "")

        val deviceId = CommonUtils.getDeviceId(requireContext())
        loginToSave = null

        getFirebaseDeviceToken(requireContext()) { token ->

            val loginRequest = LoginRequest(
                emailOrMobile = email ?: "",
                password = password ?: "",
                deviceId = deviceId,
                deviceType = "android",
                deviceToken = token ?: ""
            )

            val json = Gson().toJsonTree(loginRequest).asJsonObject
            viewModel.apiCallSignIn(json)
        }
    }

    /**
     * Overwrites any earlier pair, so fingerprint login always replays the most recent successful
     * typed login.
     */
    private fun saveFirstTimeLogin(email: String, password: String) {

        PreferenceUtility.saveString("fp_email", email)
        PreferenceUtility.saveString("fp_password", password)

        // Enable fingerprint automatically for this account
        PreferenceUtility.saveBoolean("fp_enabled", true)
    }

    private fun loginRequestViaOtp(){
        val emailOrMobile = binding.etUserName.text.toString().trim()

        // OTP goes to a phone, so an email address is not accepted here
        if (emailOrMobile.firstOrNull()?.isDigit() == true && viewModel.isValidEmailOrMobile(emailOrMobile)) {

            val jsonObject = JsonObject().apply {
                addProperty("phone", emailOrMobile)
            }

            viewModel.apiCallLoginWithOtp(
                jsonObject
            )
        }
    }

    /**
     * finish() removes the login activity, so Back from MainActivity does not return to this
     * screen.
     */
    private fun mHomePage(){
        val intent = Intent(
            requireContext(), MainActivity::class.java
        )
        intent.putExtra("from","login")
        startActivity(intent)
        requireActivity().finish()
    }

    /**
     * Registered as a property initializer so the registration happens while the fragment is being
     * created, which registerForActivityResult requires. all() is true for an empty map, so a
     * result with no entries counts as granted.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val allGranted = permissions.entries.all { it.value }
            if (allGranted) {
                getFcmToken()
                Toast.makeText(requireContext(), "Permissions Granted", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(requireContext(), "Permissions Denied", Toast.LENGTH_SHORT).show()
            }
        }

    /**
     * Below API 33, POST_NOTIFICATIONS is not a runtime permission, so the token is fetched at
     * once. After a denial no token is fetched here, and loginRequest sends whatever DEVICE_TOKEN
     * already holds.
     */
    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 (API 33) and above
            val granted = ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED

            if (!granted) {
                requestPermissionLauncher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
            } else {
                getFcmToken()
            }

        } else {
            getFcmToken()
        }
    }

    /**
     * onTokenReceived is called once on each path: with null at once when the permission is
     * missing on API 33+, otherwise with the task's token or null once it completes. A successful
     * token is also saved under DEVICE_TOKEN for later password logins.
     */
    private fun getFirebaseDeviceToken(context: Context, onTokenReceived: (String?) -> Unit) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            val permissionGranted = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED

            if (!permissionGranted) {
                ActivityCompat.requestPermissions(
                    context as Activity,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    1001
                )
                onTokenReceived(null)
                return
            }
        }

        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val token = task.result
                PreferenceUtility.saveString("DEVICE_TOKEN", token)
                Log.d("FCM_TOKEN", "Token: $token")
                onTokenReceived(token)
            } else {
                Log.w("FCM_TOKEN", "Fetching FCM token failed", task.exception)
                onTokenReceived(null)
            }
        }
    }


    //    Get All Response
    private fun mObserverData() {

        // A JsonNull value means no usable response. getBoolean and getString throw JSONException
        // when "success" or "message" is missing.
        viewModel.signInResponse.observe(viewLifecycleOwner) {
            if (!it.isJsonNull) {
                val jObj = JSONObject(it.toString())
                if (jObj.getBoolean("success")) {
                    val gson = Gson()
                    val mUserResModel = gson.fromJson(jObj.toString(), LoginResponse::class.java)

                    // Preferences are written before mHomePage so MainActivity can read them. The
                    // fingerprint pair is saved only when loginToSave is non-null, which is the
                    // case only for a typed login.
                    PreferenceUtility.saveString("BEARER_TOKEN",mUserResModel.key.toString())
                    PreferenceUtility.saveBoolean("is_loggedin",true)

                    PreferenceUtility.saveObject("user_data",mUserResModel.data)
                    PreferenceUtility.saveObject("user_mobile",mUserResModel.data?.phone)
                    PreferenceUtility.saveObject("user_email",mUserResModel.data?.email)
                    loginToSave?.let { saveFirstTimeLogin(it.first, it.second) }
                    mHomePage()

                }else{
                    CommonUtils.showToastCenter(requireContext(),
                        jObj.getString("message").toString())
                }
            } else {
                Log.d("Data", "Failed")
            }

        }

        viewModel.loginWithOtpResponse.observe(viewLifecycleOwner){
            if (!it.isJsonNull) {
                val jObj = JSONObject(it.toString())
                if (jObj.getBoolean("success")) {
                    CommonUtils.showToastCenter(requireContext(),
                        jObj.getString("message").toString())

                    // The number is read from the field when the response arrives, not from the
                    // request, so editing the field in between changes what is saved and passed
                    // on.
                    val userMobile = binding.etUserName.text.toString().trim()
                    PreferenceUtility.saveObject("user_mobile",userMobile)

                    // Passes the number with "91" and "login" as navigation arguments to the
                    // verification screen.
                    navigateTo(
                        LoginFragmentDirections.actionLoginFragmentToOtpVerifyFragment(userMobile,"91","login")
                    )

                }else{
                    CommonUtils.showToastCenter(requireContext(),
                        jObj.getString("message").toString())
                }
            } else {
                Log.d("Data", "Failed")
            }

        }
    }

    private fun canAuthenticate(context: Context): Boolean {
        val biometricManager = BiometricManager.from(context)
        return biometricManager.canAuthenticate(BIOMETRIC_STRONG or DEVICE_CREDENTIAL) == BiometricManager.BIOMETRIC_SUCCESS
    }

    /**
     * Both callbacks run on the main executor, so the toasts are shown on the UI thread.
     * setupFingerprint replaces biometricPrompt and promptInfo before it authenticates, so these
     * callbacks do not lead to sign-in.
     */
    private fun setupBiometric() {
        val executor = ContextCompat.getMainExecutor(requireContext())
        biometricPrompt = BiometricPrompt(this, executor, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                log("login_finger",result.authenticationType.toString())
                log("login_finger",result.cryptoObject.toString())
                Toast.makeText(requireActivity(), "Login Successful!", Toast.LENGTH_SHORT).show()
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                Toast.makeText(requireActivity(), "Auth Failed", Toast.LENGTH_SHORT).show()
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                Toast.makeText(requireActivity(), "Error: $errString", Toast.LENGTH_SHORT).show()
            }
        })

        // No negative button is set because DEVICE_CREDENTIAL is allowed; the biometric library
        // rejects negative button text when device credential is an allowed authenticator.
        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("Login with Biometrics")
            .setSubtitle("Use your fingerprint or face ID")
            .setAllowedAuthenticators(BIOMETRIC_STRONG or DEVICE_CREDENTIAL)
            .build()
    }
    private fun setupBiometricFace() {
        val executor = ContextCompat.getMainExecutor(requireContext())

        biometricPromptFace = BiometricPrompt(
            this,
            executor,
            object : BiometricPrompt.AuthenticationCallback() {

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    Toast.makeText(requireContext(), "Face Unlock Successful!", Toast.LENGTH_SHORT).show()
                }

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    Toast.makeText(requireContext(), "Error: $errString", Toast.LENGTH_SHORT).show()
                }
            })

        // With BIOMETRIC_STRONG alone, the biometric library requires negative button text, so
        // "Cancel" must be present for build() to succeed.
        promptInfoFace = BiometricPrompt.PromptInfo.Builder()
            .setTitle("Login with Face Unlock")
            .setSubtitle("Use your face to unlock login")
            .setNegativeButtonText("Cancel")
            .setAllowedAuthenticators(
                BiometricManager.Authenticators.BIOMETRIC_STRONG
            )
            .build()
    }
    private fun canUseBiometric(): Boolean {
        val manager = BiometricManager.from(requireContext())
        return manager.canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_STRONG
        ) == BiometricManager.BIOMETRIC_SUCCESS
    }
    private fun showSetupBiometricDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle("Enable Face Unlock")
            .setMessage("Face Unlock is not set up on your device. Would you like to enable it?")
            .setPositiveButton("Go to Settings") { _, _ ->
                openBiometricSettings()
            }
            .setNegativeButton("Cancel", null)
            .show()
    }
    private fun openBiometricSettings() {
        val intent = Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
            putExtra(
                Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                BiometricManager.Authenticators.BIOMETRIC_STRONG
            )
        }
        startActivity(intent)
    }

    /**
     * A new prompt is built on each tap so that success goes to onFingerprintSuccess.
     * onAuthenticationFailed reports one rejected attempt while the prompt stays open.
     * onAuthenticationError ends the prompt, for example on cancel or lockout.
     */
    private fun setupFingerprint() {

        if (!BiometricUtils.canUseBiometric(requireContext())) {
            Toast.makeText(
                requireContext(),
                "Fingerprint not supported on this device",
                Toast.LENGTH_LONG
            ).show()
            return
        }

        val executor = requireActivity().mainExecutor
        biometricPrompt = BiometricPrompt(this, executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    Toast.makeText(requireContext(), "Authentication Successful", Toast.LENGTH_SHORT
                    ).show()
                    onFingerprintSuccess()
                }

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    Toast.makeText(requireContext(), "Error: $errString", Toast.LENGTH_SHORT).show()
                }

                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    Toast.makeText(requireContext(), "Authentication Failed", Toast.LENGTH_SHORT)
                        .show()
                }
            })

        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("Login with Biometrics")
            .setSubtitle("Use your fingerprint or face ID")
            .setAllowedAuthenticators(BIOMETRIC_STRONG or DEVICE_CREDENTIAL) // allows fallback
            .build()

        biometricPrompt.authenticate(promptInfo)
    }

    /**
     * The toast appears once the biometric check passes, before the server answers. The sign-in
     * outcome arrives later through the signInResponse observer.
     */
    private fun onFingerprintSuccess() {
        // Auto-login with the saved credentials
        fingerprintAutoLogin()
        Toast.makeText(requireContext(), "Verified Successfully!", Toast.LENGTH_SHORT).show()
    }

    //Get Device Token
    private fun getFcmToken() {
        // Runs asynchronously and saves under the same DEVICE_TOKEN key that loginRequest reads. A
        // login sent before this completes uses the older stored token or "".
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.d("FCM Token", "Fetching failed: ${task.exception}")
                return@addOnCompleteListener
            }

            val token = task.result
            Log.d("FCM Token", token)
            // Save token
            PreferenceUtility.saveString("DEVICE_TOKEN",token)
        }

    }

}
