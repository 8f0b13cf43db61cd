/*
 * Shows a dashboard: once the view exists it wires loading and error observers, requests dashboard
 * data for the stored user's id, then observes the JSON response. A successful response is mapped
 * with Gson into DashboardResModel and fills the totals, stall count, avatar image and two
 * optional lists of recent payments and change requests. An unsuccessful one clears stored data
 * and returns to AuthActivity. The host activity must be a MainActivity, because it is cast
 * directly for the toolbar and avatar updates.
 */
package com.lorlerel.ui.fragment.dashboard

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.lorlerel.R
import com.lorlerel.base.AbstractFragment
import com.lorlerel.dataModel.dashboardDataModel.DashboardResModel
import com.lorlerel.databinding.FragmentDashboardBinding
import com.lorlerel.providers.BindFragment
import com.lorlerel.providers.provideViewModel
import com.lorlerel.ui.AuthActivity
import com.lorlerel.ui.MainActivity
import com.lorlerel.ui.fragment.adapter.ChangeRequestAdapter
import com.lorlerel.ui.fragment.adapter.PaymentAdapter
import com.lorlerel.utils.CommonUtils
import com.lorlerel.utils.PreferenceUtility
import com.lorlerel.utils.ProgressDialog
import com.lorlerel.viewModel.MainViewModel
import java.text.NumberFormat
import java.util.Locale
import org.json.JSONObject
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein

class DashboardFragment : AbstractFragment(), KodeinAware {

    lateinit var progressDialog: ProgressDialog
    override val kodein by kodein()
    private val viewModel: MainViewModel by provideViewModel()

    override val binding by BindFragment<FragmentDashboardBinding>(R.layout.fragment_dashboard)


    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        (activity as MainActivity).changeToolBarForAll(true, "Riverside Market")
        viewModel.context = requireContext()
        setOnClick()
    }

    private fun setOnClick() {
    }


    private fun initView() {
        progressDialog = ProgressDialog(requireContext(), R.layout.progress_dialog)
        CommonUtils.setupUI(binding.root, activity as AppCompatActivity)
        viewModel.context = requireContext()

        // The observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // registered again on each onViewCreated. A value of true shows the progress dialog and
        // false dismisses it.
        viewModel.mLoadingStatus.observe(
            viewLifecycleOwner
        ) { state ->
            if (state) {
                progressDialog.show()
            } else {
                progressDialog.dismiss()
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // An empty message produces no toast.
            if (it.toString().isNotEmpty()) {
                CommonUtils.showToastCenter(requireContext(), it)
            }
        }

        // If getUserDetails() returns null, the safe call yields null, and toString() then sends
        // the text "null" as the id.
        viewModel.requestGetDashBoardData(viewModel.getUserDetails()?.id.toString())
        mObserverData()
    }


    private fun mObserverData() {
        // Observe the dashboard response data

        viewModel.dashBoardResponseData.observe(
            viewLifecycleOwner
        ) {

            if (!it.isJsonNull) {
                // The Gson element is written back to text and parsed with org.json to read the
                // flag. getBoolean throws JSONException when "success" is missing or is not a
                // boolean.
                val jObj = JSONObject(it.toString())
                if (jObj.getBoolean("success")) {
                    binding.llMainView.visibility = View.VISIBLE

                    val gson = Gson()
                    // The whole response object, not a nested field, is mapped onto
                    // DashboardResModel.
                    val mDashboardResModel: DashboardResModel =
                        gson.fromJson(
                            jObj.toString(),
                            DashboardResModel::class.java
                        )

                    // The avatar file name is appended to a fixed base path. A null details object
                    // or a null avatar puts the text null at the end.
                    val userImageUrl = "https://www.market.example/assets/avatar/"+mDashboardResModel.details?.avatar
                    // The URL is stored under "user_image" and passed to MainActivity so that the
                    // header shows the same image.
                    PreferenceUtility.saveObject("user_image", userImageUrl)
                    (activity as MainActivity).setImage(userImageUrl)

                    // Set total paid (formatted)
                    binding.textTotalPaid.text = formatIndianCurrency(mDashboardResModel.totalPayAmount)
                    binding.textTotalDue.text = formatIndianCurrency(mDashboardResModel.totalDueAmount)

                    // Set stall count
                    binding.textOfStall.setText(mDashboardResModel.tenantStallCount.toString())

                    val paymentList = mDashboardResModel.latestTransactions
                    // A null list skips this block entirely, so the heading keeps its layout
                    // visibility and the RecyclerView keeps any earlier adapter. An empty list
                    // only hides the heading.
                    paymentList?.let {
                        if (it.isNotEmpty()) {
                            binding.tvLastPayment.visibility = View.VISIBLE
                            val layoutManager = LinearLayoutManager(requireContext())
                            binding.recyclerViewPayments.layoutManager = layoutManager
                            binding.recyclerViewPayments.adapter = PaymentAdapter(it)
                        } else {
                            binding.tvLastPayment.visibility = View.GONE
                        }
                    }
                    // Same handling as the payment list: null skips the block, and an empty list
                    // hides the heading.
                    val changeList = mDashboardResModel.changeRequests
                    changeList?.let {
                        if (it.isNotEmpty()) {
                            binding.tvLastChangeRequest.visibility = View.VISIBLE
                            val layoutManager = LinearLayoutManager(requireContext())
                            binding.recyclerViewChanges.layoutManager = layoutManager
                            binding.recyclerViewChanges.adapter = ChangeRequestAdapter(it)
                        } else {
                            binding.tvLastChangeRequest.visibility = View.GONE
                        }
                    }
                } else {
                    // A false success flag is handled by logging out rather than by showing an
                    // error.
                    mLogOut()
                    binding.llMainView.visibility =View.GONE
                }
            } else {
                // A JSON null response is only logged, and the view is left as it is.
                Log.d("Data", "Failed")
            }
        }
    }

    /**
     * Clears every stored preference, opens AuthActivity, and finishes the host activity so that
     * going back does not return here.
     */
    private fun mLogOut() {
        PreferenceUtility.clearAllData()
        val i = Intent(requireContext(), AuthActivity::class.java)
        startActivity(i)
        requireActivity().finish()
    }

    /**
     * Parses the amount as a Double, and null or unparsable text becomes 0.0. For example, "abc"
     * shows as ₹0.00 and "12.5" as ₹12.50. The en-IN locale sets the grouping and separators, and
     * exactly two decimals are always shown.
     */
    private fun formatIndianCurrency(amount: String?): String {
        val amountDouble = amount?.toDoubleOrNull() ?: 0.0
        val formatter = NumberFormat.getNumberInstance(Locale("en", "IN"))
        formatter.minimumFractionDigits = 2
        formatter.maximumFractionDigits = 2
        return "\u20B9" + formatter.format(amountDouble)
    }

}
