/*
 * Lists the user's change requests and lets them delete one or open the add screen. initView sets
 * up the progress and error observers on MainViewModel, asks it for the list, and registers the
 * list and delete observers. It then attaches an adapter that holds changeRequestList by
 * reference, so each new result is shown by refilling that list in place. A delete starts in the
 * adapter, which calls onDeleteRequest; a successful delete response starts a new fetch, and its
 * result comes back through the same list observer.
 */
package com.lorlerel.ui.fragment.dashboard

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.lorlerel.R
import com.lorlerel.base.AbstractFragment
import com.lorlerel.dataModel.changeRequestModel.ChangeRequestRes
import com.lorlerel.dataModel.changeRequestModel.ChangeRequestsItem
import com.lorlerel.databinding.FragmentChangeRequestBinding
import com.lorlerel.extensions.log
import com.lorlerel.providers.provideViewModel
import com.lorlerel.providers.BindFragment
import com.lorlerel.ui.MainActivity
import com.lorlerel.ui.fragment.adapter.ChangeRequestListAdapter
import com.lorlerel.ui.fragment.adapter.ChangeRequestListener
import com.lorlerel.utils.CommonUtils
import com.lorlerel.utils.ProgressDialog
import com.lorlerel.viewModel.MainViewModel
import org.json.JSONObject
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein

class ChangeRequestFragment : AbstractFragment(), KodeinAware, ChangeRequestListener {

    override val kodein by kodein()

    override val binding: FragmentChangeRequestBinding by BindFragment<FragmentChangeRequestBinding>(R.layout.fragment_change_request)
    private val viewModel: MainViewModel by provideViewModel()

    /**
     * The adapter holds this same instance, so the list is cleared and refilled, never replaced; a
     * new list object would not be seen by the adapter.
     */
    private val changeRequestList = mutableListOf<ChangeRequestsItem>()
    private lateinit var changeRequestAdapter: ChangeRequestListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setOnClick()
    }

    private fun setOnClick() {
        binding.ivBack.setOnClickListener { navigateBack() }
        binding.fabAddChangeRequest.setOnClickListener { navigateTo(ChangeRequestFragmentDirections.actionChangeRequestFragmentToAddChangeRequestFragment()) }
    }

    lateinit var progressDialog: ProgressDialog

    private fun initView() {

        /*update header text*/
        (activity as MainActivity).changeToolBarForAll(false, "")

        progressDialog = ProgressDialog(requireContext(), R.layout.progress_dialog)

        CommonUtils.setupUI(binding.root, activity as AppCompatActivity)
        viewModel.context = requireContext()
        viewModel.mLoadingStatus.observe(viewLifecycleOwner) { mIsLoading ->
            if (mIsLoading) {
                progressDialog.show()
            } else {
                progressDialog.dismiss()

            }
        }
        // Blank messages are skipped, so no empty toast appears.
        viewModel.errorMessage.observe(viewLifecycleOwner) { it ->
            if (it.toString().isNotEmpty()) {
                CommonUtils.showToastCenter(requireContext(), it)
            }
        }

        /*Get changeRequest list api call*/
        val userDetails = viewModel.getUserDetails()
        // If no user details are stored, the safe call gives null and the id sent is the string
        // "null".
        viewModel.mChangeRequestData(userDetails?.id.toString())

        // These observers are registered before the adapter is assigned below. LiveData only
        // delivers to an owner that is at least started, which happens after onViewCreated
        // returns, so changeRequestAdapter is already set at the first callback.
        mObserverData()
        binding.recyclerViewChangeRequest.layoutManager = LinearLayoutManager(requireContext())
        changeRequestAdapter = ChangeRequestListAdapter(changeRequestList, this)
        binding.recyclerViewChangeRequest.adapter = changeRequestAdapter
    }

    private fun mObserverData() {
        viewModel.changeRequestResponseData.observe(viewLifecycleOwner) {
            if (!it.isJsonNull) {
                // The JsonElement is parsed again through its string form to read the success
                // flag; if there is no boolean "success" key, getBoolean throws.
                val jObj = JSONObject(it.toString())
                val status = jObj.getBoolean("success")
                if (status) {
                    val gson = Gson()
                    // Gson maps the whole response onto ChangeRequestRes. The !! below throws if
                    // the response has no changeRequests.
                    val mChangeRequestModel  =  gson.fromJson(jObj.toString(), ChangeRequestRes::class.java)

                    // When success is false nothing here runs, and the previous list stays on
                    // screen.
                    changeRequestList.clear()
                    changeRequestList.addAll(mChangeRequestModel.changeRequests!!)
                    changeRequestAdapter.notifyDataSetChanged()

                }
            } else {
                Log.d("Data", "Failed")
            }
        }


        viewModel.changeRequestDeleteResponseData.observe(viewLifecycleOwner) {
            if (!it.isJsonNull) {
                val jObj = JSONObject(it.toString())

                val status = jObj.getBoolean("success")
                if (status) {

                    /*Get changeRequest list api call*/
                    val userDetails = viewModel.getUserDetails()
                    // The list is fetched again rather than the row being removed here, so the
                    // screen shows whatever the next fetch returns.
                    viewModel.mChangeRequestData(userDetails?.id.toString())

                    log("response", jObj.getString("message").toString())
                    CommonUtils.showToastCenter(
                        requireContext(),
                        jObj.getString("message").toString()
                    )
                }
            } else {
                Log.d("Data", "Failed")
            }
        }
    }

    /**
     * The adapter calls this with the chosen item; the result arrives through
     * changeRequestDeleteResponseData.
     */
    override fun onDeleteRequest(request: ChangeRequestsItem) {
        val userDetails = viewModel.getUserDetails()
        viewModel.changeRequestDelete(
            userDetails?.id.toString(),
            request.id.toString()
        )
    }
}
