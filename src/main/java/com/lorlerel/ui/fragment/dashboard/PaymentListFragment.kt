/*
 * A fragment with two tabs of payments: past transactions and pending ones. onViewCreated shows
 * the previous tab, then initView creates the progress dialog, requests previous payments from
 * MainViewModel and registers the observers in mObserverData. Tab taps request the other list.
 * Each observer reads the "success" flag with org.json, maps the body with Gson and fills its
 * RecyclerView or the shared empty view. Tapping a pending item stores its month and asks for a
 * payment initiation, whose response opens PaymentActivity. Tapping a past transaction requests
 * its invoice, whose HTML is loaded into a WebView and printed.
 */
package com.lorlerel.ui.fragment.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.lorlerel.R
import com.lorlerel.base.AbstractFragment
import com.lorlerel.dataModel.InvoiceResponseData
import com.lorlerel.dataModel.PaymentInitiateRes
import com.lorlerel.dataModel.pendinpayment.AllPendingPaymentItem
import com.lorlerel.dataModel.pendinpayment.PendingPaymentRes
import com.lorlerel.dataModel.previousPayment.PreviousPaymentRes
import com.lorlerel.databinding.FragmentPaymentListBinding
import com.lorlerel.providers.BindFragment
import com.lorlerel.providers.provideViewModel
import com.lorlerel.ui.MainActivity
import com.lorlerel.ui.PaymentActivity
import com.lorlerel.ui.fragment.adapter.CurrentPaymentAdapter
import com.lorlerel.ui.fragment.adapter.PreviousPaymentAdapter
import com.lorlerel.utils.CommonUtils
import com.lorlerel.utils.ProgressDialog
import com.lorlerel.viewModel.MainViewModel

import org.json.JSONObject
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein

class PaymentListFragment : AbstractFragment(), KodeinAware {
    override val kodein by kodein()
    lateinit var progressDialog: ProgressDialog
    private val viewModel: MainViewModel by provideViewModel()
    override val binding by BindFragment<FragmentPaymentListBinding>(R.layout.fragment_payment_list)

    private enum class TabType { PREVIOUS, CURRENT }
    /**
     * Records which list is on screen, so a tap on the tab already shown sends no second request.
     */
    private var currentTab: TabType = TabType.PREVIOUS

    // The month of the pending item being paid, handed to the payment screen
    private var payingMonth = ""

    // Kept while an invoice loads, so the WebView lives until its page is printed
    private var invoiceWebView: WebView? = null

    companion object {}

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The previous tab is shown before initView starts the first fetch, so its list appears in
        // the visible tab, also when the view is built again after leaving from the Current tab.
        switchToPreviousPayments()
        // The field outlives the view while the fragment instance lives, so it is reset here to
        // match the tab just shown; otherwise a later tap on Previous could be ignored.
        currentTab = TabType.PREVIOUS
        initView()
        setOnClick()
    }

    private fun setOnClick() {
        binding.run {
            textPreviousPayment.setOnClickListener {
                // The empty view is shared by both tabs, so it is hidden when the tab changes and
                // shown again only once the newly chosen list comes back empty.
                if (currentTab != TabType.PREVIOUS) {
                    binding.layoutEmpty.visibility = View.GONE
                    val user = viewModel.getUserDetails()
                    // When no user is stored, the safe call gives null and toString turns it into
                    // the text "null", which is what gets sent as the id.
                    viewModel.requestPreviousPayment(user?.id.toString())
                    switchToPreviousPayments()
                    currentTab = TabType.PREVIOUS
                }
            }

            textCurrentPayment.setOnClickListener {
                if (currentTab != TabType.CURRENT) {
                    binding.layoutEmpty.visibility = View.GONE
                    val user = viewModel.getUserDetails()
                    viewModel.requestPendingPayment(user?.id.toString())
                    switchToCurrentPayments()
                    currentTab = TabType.CURRENT
                }
            }
        }
    }

    /** Switch UI to previous payments */
    private fun switchToPreviousPayments() {
        binding.run {
            recyclerViewPreviousPayments.visibility = View.VISIBLE
            // Both switch methods hide the header rows, so only the lists and the empty view
            // change between tabs.
            llPreviousHeader.visibility = View.GONE

            llCurrentPayment.visibility = View.GONE
            recyclerViewCurrentPayments.visibility = View.GONE

            // The chosen tab gets the blue background and the other one gray, with white text on
            // both.
            textPreviousPayment.setBackgroundResource(android.R.color.holo_blue_dark)
            textPreviousPayment.setTextColor(resources.getColor(android.R.color.white))
            textCurrentPayment.setBackgroundResource(android.R.color.darker_gray)
            textCurrentPayment.setTextColor(resources.getColor(android.R.color.white))
        }
    }

    /** Switch UI to current payments */
    private fun switchToCurrentPayments() {
        binding.run {
            recyclerViewPreviousPayments.visibility = View.GONE
            recyclerViewCurrentPayments.visibility = View.VISIBLE

            llPreviousHeader.visibility = View.GONE
            llCurrentPayment.visibility = View.GONE

            textCurrentPayment.setBackgroundResource(android.R.color.holo_blue_dark)
            textCurrentPayment.setTextColor(resources.getColor(android.R.color.white))
            textPreviousPayment.setBackgroundResource(android.R.color.darker_gray)
            textPreviousPayment.setTextColor(resources.getColor(android.R.color.white))
        }
    }

    private fun initView() {
        (activity as MainActivity).changeToolBarForAll(true, "Payment History")

        progressDialog = ProgressDialog(
            requireContext(),
            R.layout.progress_dialog,
        )
        CommonUtils.setupUI(binding.root, activity as AppCompatActivity)
        viewModel.context = requireContext()
        // Tied to the view lifecycle, so the dialog stops following loading status once the view
        // is destroyed; onDestroyView dismisses a dialog still showing.
        viewModel.mLoadingStatus.observe(viewLifecycleOwner) {
            if (it) progressDialog.show() else progressDialog.dismiss()
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // Blank error messages produce no toast, so clearing the message does not pop an empty
            // one.
            if (it.toString().isNotEmpty()) CommonUtils.showToastCenter(
                requireContext(), it
            )
        }

        // ✅ Fetch previous payments first time
        val user = viewModel.getUserDetails()
        viewModel.requestPreviousPayment(user?.id.toString())
        mObserverData()
    }

    private fun mObserverData() {
        // ✅ Observe previous payments
        viewModel.previousPaymentResponseData.observe(viewLifecycleOwner) { it ->
            if (!it.isJsonNull) {
                val jObj = JSONObject(it.toString())
                // A response with success false changes nothing on screen, neither the list nor
                // the empty view.
                if (jObj.getBoolean("success")) {
                    val gson = Gson()
                    val mPreviousPaymentRes = gson.fromJson(jObj.toString(), PreviousPaymentRes::class.java)

                    // A missing transactions array is treated like an empty one, so the empty view
                    // is shown.
                    val transactions = mPreviousPaymentRes.transactions ?: emptyList()

                    if (transactions.isNotEmpty()) {
                        // ✅ Show RecyclerView
                        binding.recyclerViewPreviousPayments.visibility = View.VISIBLE
                        binding.layoutEmpty.visibility = View.GONE

                        // The layout manager and adapter are built anew on each response,
                        // replacing the list that was shown before.
                        binding.recyclerViewPreviousPayments.layoutManager = LinearLayoutManager(requireContext())
                        // A tap passes the transaction id to downloadInvoice; the printed result
                        // arrives later through the invoice observer.
                        binding.recyclerViewPreviousPayments.adapter = PreviousPaymentAdapter(transactions) { transaction ->
                            downloadInvoice(
                                requireContext(),
                                transaction.id.toString()
                            )
                        }
                    } else {
                        // ✅ Show Empty View
                        binding.recyclerViewPreviousPayments.visibility = View.GONE
                        binding.layoutEmpty.visibility = View.VISIBLE
                    }
                }
            } else {
                Log.d("PreviousPayments", "Data fetch failed")
            }
        }

        viewModel.pendingPaymentResponse.observe(viewLifecycleOwner) {
            if (!it.isJsonNull) {
                val jObj = JSONObject(it.toString())
                if (jObj.getBoolean("success")) {
                    val gson = Gson()
                    val mPendingPaymentRes =
                        gson.fromJson(jObj.toString(), PendingPaymentRes::class.java)
                    // As with the previous list, a missing array counts as empty and shows the
                    // shared empty view.
                    val pendingPayments = mPendingPaymentRes.allPendingPayment ?: emptyList()

                    // ✅ Update the list for Current Payments tab
                    if (pendingPayments.isNotEmpty()) {
                        binding.recyclerViewCurrentPayments.visibility = View.VISIBLE
                        binding.layoutEmpty.visibility = View.GONE
                        // Makes each row a trigger for initiatePayment with that pending item.
                        setCurrentPaymentList(pendingPayments)
                    } else {
                        binding.recyclerViewCurrentPayments.visibility = View.GONE
                        binding.layoutEmpty.visibility = View.VISIBLE

                    }
                }
            } else {
                Log.d("PendingPayments", "Data fetch failed")
            }
        }
        // ✅ Observe invoice data (print the invoice HTML)
        viewModel.invoiceResponseData.observe(viewLifecycleOwner) { response ->
            if (response == null || response.isJsonNull) {
                Log.d("InvoiceObserver", "Data fetch failed or is null")
                return@observe
            }

            // Unlike the list observers, this parsing sits in a try block, so malformed JSON or a
            // Gson mapping error is logged instead of being thrown.
            try {
                val jsonObj = JSONObject(response.toString())
                // With the default false, a missing success key counts as a failure and nothing is
                // printed.
                val success = jsonObj.optBoolean("success", false)

                if (success) {
                    val gson = Gson()
                    val invoiceRes =
                        gson.fromJson(jsonObj.toString(), InvoiceResponseData::class.java)
                    // A missing invoiceHtml becomes an empty string, so a blank page is still sent
                    // to printing.
                    val invoices = invoiceRes.invoiceHtml ?: ""

                    printInvoice(requireContext(), invoices)
                } else {
                    Log.e("InvoiceObserver", "API returned success=false")
                }
            } catch (e: Exception) {
                Log.e("InvoiceObserver", "Parsing error: ${e.localizedMessage}")
            }
        }

        // ✅ Observe Payment Initiate Response (open PaymentActivity)
        viewModel.paymentInitiateResponse.observe(viewLifecycleOwner) { responseJson ->
            if (!responseJson.isJsonNull) {
                val jObj = JSONObject(responseJson.toString())
                // optBoolean without a default also yields false when the key is absent, which
                // shows the failure toast.
                if (jObj.optBoolean("success")) {
                    val gson = Gson()
                    val initiateRes =
                        gson.fromJson(jObj.toString(), PaymentInitiateRes::class.java)

                    // Each missing field becomes an empty string, or 0 for the amount, so every
                    // extra put below has a value.
                    val orderId = initiateRes.orderNumber ?: ""
                    val razorPayOrderId = initiateRes.userData?.rpayOrderId ?: ""
                    val amount = initiateRes.userData?.amount ?: 0
                    val orderDescription = initiateRes.userData?.description ?: ""
                    val razorpayKey = initiateRes.razorpayKey ?: ""
                    // The month comes from payingMonth, the item tapped last, not from the
                    // response body.
                    val month = payingMonth

                    // Each successful initiation response that reaches this observer starts one
                    // PaymentActivity with the order data from that response.
                    val intent = Intent(requireContext(), PaymentActivity::class.java)
                    intent.putExtra("order_id", orderId)
                    intent.putExtra("razorpay_order_id", razorPayOrderId)
                    intent.putExtra("amount", amount)
                    intent.putExtra("month", month)
                    intent.putExtra("order_description", orderDescription)
                    intent.putExtra("razorpay_key", razorpayKey)
                    startActivity(intent)

                } else {
                    Toast.makeText(requireContext(), "Payment initiation failed", Toast.LENGTH_SHORT)
                        .show()
                }
            } else {
                Log.e("Payment", "Empty initiate response")
            }
        }
    }

    private fun setCurrentPaymentList(paymentList: List<AllPendingPaymentItem>) {
        binding.recyclerViewCurrentPayments.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewCurrentPayments.adapter = CurrentPaymentAdapter(paymentList) {
            // ✅ When a pending payment is selected
            initiatePayment(it)
        }
    }

    private fun initiatePayment(paymentItem: AllPendingPaymentItem) {
        // The amount is only used in the log line below; the request itself carries just the
        // month.
        val amount = paymentItem.amount ?: "0.00"
        val month = paymentItem.month ?: ""
        // Stored before the request so the initiation observer can pass the month to
        // PaymentActivity.
        payingMonth = month

        // ✅ Request payment initiation for the selected month
        viewModel.paymentInitiate( month)

        Log.d("PaymentGateway", "Paying ₹$amount for $month")
    }

    override fun onDestroyView() {
        // Dismisses a dialog that is still showing, since the loading observer stops with the view
        // and would never hide it.
        progressDialog.dismiss()
        super.onDestroyView()
    }

    /** Request Invoice from backend */
    fun downloadInvoice(context: Context, transactionId: String) {
        viewModel.requestInvoice((transactionId))
    }

    /** Render HTML invoice and print via PrintManager */
    private fun printInvoice(context: Context, html: String) {
        // The WebView is built on the context passed in and is never attached to a layout; it only
        // renders the HTML for printing.
        val webView = WebView(context).also { invoiceWebView = it }
        webView.settings.javaScriptEnabled = true
        // With a null base URL the HTML is rendered as given, so any relative links in it have
        // nothing to resolve against.
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)

        // The client is set after loadDataWithBaseURL, and its onPageFinished is the point where
        // the page is rendered and can be printed.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // The print service is looked up on the same context the WebView was built with.
                val printManager =
                    context.getSystemService(Context.PRINT_SERVICE) as android.print.PrintManager
                val printAdapter =
                    view?.createPrintDocumentAdapter("Invoice")
                // The job is named "Invoice"; the non-null assertion throws if the callback is
                // called with a null view.
                printManager.print("Invoice", printAdapter!!, null)
            }
        }
    }
}
