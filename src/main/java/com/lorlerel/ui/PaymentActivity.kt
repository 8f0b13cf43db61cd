/*
 * Runs one Razorpay checkout for an order passed in the launching intent and shows the outcome.
 * onCreate reads the amount, order ids and description from the extras, wires MainViewModel's
 * loading and error LiveData to the screen, opens checkout through startPayment and then registers
 * the result observers. Razorpay answers through onPaymentSuccess or onPaymentError, which hand
 * the order id and payment fields to the view model, whose success and failure LiveData then drive
 * the result panel. mOrderId is the id reported to the view model, while razorpayOrderId only goes
 * to checkout.
 */
package com.lorlerel.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lorlerel.R
import com.lorlerel.databinding.ActivityPaymentBinding
import com.lorlerel.providers.BindActivity
import com.lorlerel.utils.CommonUtils
import com.lorlerel.utils.PreferenceUtility
import com.lorlerel.viewModel.MainViewModel
import com.razorpay.Checkout
import com.razorpay.ExternalWalletListener
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import org.json.JSONObject
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.direct
import org.kodein.di.generic.instance

class PaymentActivity : AppCompatActivity(), KodeinAware, PaymentResultWithDataListener,
    ExternalWalletListener, DialogInterface.OnClickListener {
    private val TAG: String = PaymentActivity::class.java.simpleName
    override val kodein by kodein()
    val binding: ActivityPaymentBinding by BindActivity(R.layout.activity_payment)
    /**
     * Built lazily through provideViewModel on first access, which happens in onCreate once the
     * activity is attached.
     */
    private val viewModel: MainViewModel by provideViewModel()
    private var amount: String = ""
    private var month: String = ""
    private var mOrderId: String = ""
    private var razorpayOrderId: String = ""
    private var orderDescription: String = ""
    private lateinit var upiLauncher: ActivityResultLauncher<Intent>
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment)

        // Initialize variables with intent data
        amount = intent.getStringExtra("amount") ?: "0"
        // A missing amount falls back to "0", which startPayment turns into 0 paise; every other
        // missing extra becomes an empty string.
        month  = intent.getStringExtra("month").orEmpty()
        mOrderId = intent.getStringExtra("order_id").orEmpty()
        razorpayOrderId = intent.getStringExtra("razorpay_order_id").orEmpty()
        orderDescription = intent.getStringExtra("order_description").orEmpty()

        Log.d("PHONEPE_DEBUG", "Processing ₹$amount for $month")

        // Reading viewModel here is what creates it, so the factory lookup runs at this point.
        viewModel.context = this
        viewModel.mLoadingStatus.observe(this) {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.errorMessage.observe(this) {
            // Blank messages are skipped, so an empty error value clears nothing and shows no
            // toast.
            if (it.toString().isNotEmpty()) CommonUtils.showToastCenter(this, it)
        }
        CommonUtils.setupUI(binding.root, this)

        // Checkout opens before the result observers exist; that works because its answers only
        // arrive later through the listener callbacks on this activity.
        startPayment(amount)
        mObserverData()

        binding.btnDoItLater.setOnClickListener {
            // Goes through the back dispatcher and then calls finish, so the screen closes
            // whatever the dispatcher does.
            onBackPressedDispatcher.onBackPressed()
            finish()
        }
    }

    private fun mObserverData() {
        viewModel.paymentSuccessResponse.observe(this) {
            // The panel only changes when the server body has "success" set to true; a JSON null
            // only logs.
            if (!it.isJsonNull) {
                val response = JSONObject(it.toString())
                val success = response.getBoolean("success")
                if(success){
                    binding.apply {
                        llOrderPlaceSuccessful.visibility = View.VISIBLE
                        ivServerIssue.setImageResource(R.drawable.ic_success)
                        textView6.apply {
                            text = "Payment Successful"
                            setTextColor(ContextCompat.getColor(context, R.color.green))
                        }
                        tvOTP.visibility = View.GONE
                    }
                }
            } else {
                Log.d("PendingPayments", "Data fetch failed")
            }
        }

        viewModel.paymentFailedResponse.observe(this) {
            if (!it.isJsonNull) {
                val response = JSONObject(it.toString())
                val success = response.getBoolean("success")
                // Here "success" means the backend recorded the failure, so a true value shows the
                // failure panel with the retry text, and false leaves the screen unchanged.
                if(success){
                    binding.apply {
                        llOrderPlaceSuccessful.visibility = View.VISIBLE
                        ivServerIssue.setImageResource(R.drawable.ic_failed)
                        textView6.apply {
                            text = "Payment Failed"
                            setTextColor(ContextCompat.getColor(context, R.color.red))
                        }
                        tvOTP.apply {
                            visibility = View.VISIBLE
                            text = "We were unable to process your payment.\nPlease try again."
                        }
                    }
                }
            } else {
                Log.d("PendingPayments", "Data fetch failed")
            }
        }
    }

    /**
     * Starts the payment process using Razorpay.
     */
    private fun startPayment(orderAmount: String) {
        try {
            val options = JSONObject().apply {
                put("name", getString(R.string.app_name))
                put("description", orderDescription)
                put("currency", "INR")
                // Razorpay takes the amount in paise, so "250" becomes 25000 and "12.50" 1250. A
                // value that is not a number, such as "", makes toDouble throw. The catch below
                // then shows the error toast and checkout never opens.
                put("amount", Math.round(orderAmount.toDouble() * 100)) // in paise
                put("order_id", razorpayOrderId)
            }

            // Prefill user details
            val email = viewModel.getUserDetails()?.email ?: ""
            val mob = viewModel.getUserDetails()?.phone ?: ""

            options.put("prefill", JSONObject().apply {
                put("email", email)
                put("contact", mob)
            })

            val razorpayKey = "RAZORPAY_KEY_ID_PLACEHOLDER"
            val co = Checkout().apply {
                setKeyID(razorpayKey)
            }

            // Passing this activity makes it the target of the PaymentResultWithDataListener and
            // ExternalWalletListener callbacks.
            co.open(this, options)
        } catch (e: Exception) {
            Toast.makeText(this, "Error in payment: ${e.message}", Toast.LENGTH_LONG).show()
            e.printStackTrace()
        }
    }

    /**
     * Called when payment is successful.
     */
    override fun onPaymentSuccess(paymentId: String?, paymentData: PaymentData?) {
        try {
            Log.d(TAG, "Payment Successful: ID: $paymentId, Data: ${Gson().toJson(paymentData)}")

            val params = JsonObject().apply {
                // If paymentData is null, toString on the null id yields the text "null", which is
                // what gets sent as payment_id.
                addProperty("payment_id", paymentData?.paymentId.toString())
                addProperty("order_id", mOrderId)
                addProperty("signature", paymentData?.signature.orEmpty())
                addProperty("status", "success")
            }
            // params is only logged; the view model call below receives the same three values as
            // separate arguments.
            Log.d(TAG, "Params for API => $params")

            // The success panel is shown at once, before the backend answers; the
            // paymentSuccessResponse observer sets the same views again when it does.
            binding.apply {
                // Show the success layout
                llOrderPlaceSuccessful.visibility = View.VISIBLE

                // Set the success image
                ivServerIssue.setImageResource(R.drawable.ic_success)

                textView6.apply {
                    text = "Payment Successful"  // Set the success message

                    setTextColor(ContextCompat.getColor(context, R.color.green))  // Set color to green
                }

                // Hide the OTP-related view
                tvOTP.visibility = View.GONE
            }


            // Any exception here or above is caught and only printed, so the activity stays open
            // on whatever the panel shows.
            viewModel.paymentSuccess(mOrderId, paymentData?.paymentId.toString(), paymentData?.signature.orEmpty())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called when payment fails.
     */
    override fun onPaymentError(code: Int, response: String?, paymentData: PaymentData?) {
        try {
            // The error code and response text are only logged; the view model receives just the
            // app's order id.
            Log.e(TAG, "Payment Error: Code: $code, Message: $response")
            // Nothing on screen changes here; the failure panel appears only once
            // paymentFailedResponse delivers a body with success true.
            viewModel.paymentFailed(mOrderId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called when an external wallet is selected.
     */
    override fun onExternalWalletSelected(walletName: String?, paymentData: PaymentData?) {
        try {
            // Choosing an external wallet only logs the choice; no view model call or screen
            // change follows.
            Log.d(TAG, "External Wallet Selected: Wallet: $walletName, Data: ${Gson().toJson(paymentData)}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
    }

    /**
     * Provide the ViewModel instance.
     */
    private inline fun <reified VM : ViewModel> FragmentActivity.provideViewModel(
        factory: ViewModelProvider.Factory? = null
    ): Lazy<VM> {
        return lazy {
            // With no factory given, the factory bound in Kodein is used; the cast works only
            // because the receiver here is this KodeinAware activity, and any other
            // FragmentActivity would throw ClassCastException.
            ViewModelProvider(this, factory ?: (this as KodeinAware).direct.instance<ViewModelProvider.Factory>())
                .get(VM::class.java)
        }
    }

}
