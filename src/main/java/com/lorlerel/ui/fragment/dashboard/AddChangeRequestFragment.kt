/*
 * Builds a form for submitting a change request: the user picks a change type, optionally a stall
 * and an associate, enters change details and submits through MainViewModel. On view creation the
 * fragment subscribes to the view model's LiveData, requests the change type list, and requests
 * the stall list unless GlobalConstants.STALL_DATA_LIST already holds stalls. Each response
 * observer refills a backing list and rebuilds its spinner. Picking a stall requests associate
 * data, whose response fills the associate spinner. Spinner listeners store the chosen ids in
 * private fields, and the submit click reads them; a successful submit response shows the server
 * message and navigates back.
 */
package com.lorlerel.ui.fragment.dashboard

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.lorlerel.R
import com.lorlerel.base.AbstractFragment
import com.lorlerel.constants.GlobalConstants
import com.lorlerel.dataModel.ChangeRequestTypeItem
import com.lorlerel.dataModel.ChangeRequestTypeRes
import com.lorlerel.dataModel.StallListRes
import com.lorlerel.dataModel.TenantStallItem
import com.lorlerel.dataModel.associatedResModel.AssociatedResModel
import com.lorlerel.dataModel.associatedResModel.TenantAssociate
import com.lorlerel.databinding.FragmentAddChangeRequestBinding
import com.lorlerel.extensions.log
import com.lorlerel.providers.provideViewModel
import com.lorlerel.providers.BindFragment
import com.lorlerel.ui.MainActivity
import com.lorlerel.utils.CommonUtils
import com.lorlerel.utils.ProgressDialog
import com.lorlerel.viewModel.MainViewModel
import org.json.JSONObject
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein

class AddChangeRequestFragment : AbstractFragment(), KodeinAware {
    override val kodein: Kodein by kodein()

    override val binding: FragmentAddChangeRequestBinding
            by BindFragment(R.layout.fragment_add_change_request)

    private val viewModel: MainViewModel by provideViewModel()
    /**
     * Assigned in setupProgressDialog; the loading observer uses it, so it must be set before
     * observeLoadingStatus runs, or a UninitializedPropertyAccessException is thrown.
     */
    lateinit var progressDialog: ProgressDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    companion object {
    }

    /**
     * Selection state written by the spinner listeners and read on submit; null or "" means the
     * placeholder at position 0 is selected, so submit sends empty stall and associate values when
     * none was picked.
     */
    private var selectedChangeTypeId: String? = null
    private var selectedChangeType = ""
    private var selectedStallType = ""
    private var selectedAssociateType = ""
    /**
     * Backing lists for the three spinners; spinner position p maps to list index p - 1 because
     * each adapter puts a placeholder label at position 0.
     */
    private var changeTypeList: MutableList<ChangeRequestTypeItem> =
        arrayListOf()
    private val stallList = ArrayList<TenantStallItem>()
    private val associateList: MutableList<TenantAssociate> = arrayListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first: it creates the progress dialog, fires the list requests and
        // attaches the observers that later build the spinners.
        initView()
        setOnClick()

    }

    private fun setOnClick() {

        binding.ivBack.setOnClickListener { navigateBack() }

        binding.btnSubmitChange.setOnClickListener {
            val changeTo: String = binding.etChangeDetails.text.toString().trim()

            // Validation takes the change type name, not its id, plus the trimmed details; only if
            // it passes are details, type id, stall id and associate id sent.
            if (viewModel.validateChangeRequestInput(selectedChangeType, changeTo)) {
                viewModel.changeRequestAdd(
                    changeTo, selectedChangeTypeId.toString(), selectedStallType,
                    selectedAssociateType
                )
            }

        }
    }

    private fun initView() {

        // The dialog is created before observeLoadingStatus needs it. Requests fired inside
        // setupProgressDialog come before the observers are attached, but LiveData hands its
        // current value to a new active observer, so an earlier response still reaches them.
        setupToolbar()
        setupProgressDialog()
        observeLoadingStatus()
        observeErrorMessages()
        observeChangeRequestResponse()
    }


    private fun setupToolbar() {
        (activity as MainActivity).changeToolBarForAll(false, "")
    }

    private fun setupProgressDialog() {
        progressDialog = ProgressDialog(requireContext(), R.layout.progress_dialog)
        CommonUtils.setupUI(binding.root, activity as AppCompatActivity)
        // The view model context is set before changeRequestTypeList and getStallList are called
        // below.
        viewModel.context = requireContext()
        viewModel.changeRequestTypeList()
        // A non-empty cache is copied and its spinner built at once with no request; an empty
        // cache triggers a fetch, and the stallListResponse observer later fills both the local
        // list and the cache.
        if (GlobalConstants.STALL_DATA_LIST.isEmpty()) {
            viewModel.getStallList("Y")
        } else {
            stallList.clear()
            stallList.addAll(GlobalConstants.STALL_DATA_LIST)
            setupStallSpinner()
        }
    }


    private fun observeLoadingStatus() {
        viewModel.mLoadingStatus.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) progressDialog.show() else progressDialog.dismiss()
        }
    }

    private fun observeErrorMessages() {
        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
            if (errorMessage.toString().isNotEmpty()) {

                CommonUtils.showToastCenter(requireContext(), errorMessage)

            }
        }
    }



    /**
     * Rebuilt from scratch on each change type response, so any earlier selection is replaced by
     * the new adapter.
     */
    private fun setupChangeTypeSpinner() {
        val displayList = mutableListOf("Select Change Type")
        displayList.addAll(changeTypeList.map { it.name.toString() })

        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            displayList
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.etPackagingType.adapter = adapter

        binding.etPackagingType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The placeholder clears the type and hides both dependent rows; stall and
                // associate ids picked earlier are kept in their fields.
                if (position == 0) {
                    selectedChangeTypeId = null
                    selectedChangeType = ""
                    binding.llStall.visibility = View.GONE
                    binding.llAssociate.visibility = View.GONE
                    return
                }

                // Example: with types [A, B], position 2 gives realIndex 1, so B's id and name are
                // stored.
                val realIndex = position - 1
                val selected = changeTypeList[realIndex]
                selectedChangeTypeId = selected.id
                selectedChangeType = selected.name.toString()

                // Stall selection is only shown for change type "1"
                if (selected.id == "1") {
                    binding.llStall.visibility = View.VISIBLE
                    binding.llAssociate.visibility = View.VISIBLE
                } else {
                    // The associate row stays visible for every real change type. Only the stall
                    // row depends on id "1", and a stall picked for it is dropped.
                    binding.llStall.visibility = View.GONE
                    // Resetting to position 0 discards the stall; selectedStallType is cleared
                    // directly as well, because setSelection(0) on a spinner already at 0 does not
                    // call the listener again.
                    binding.etStallType.setSelection(0)
                    selectedStallType = ""
                    binding.llAssociate.visibility = View.VISIBLE
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // No action needed
            }
        }
    }

    private fun setupStallSpinner() {
        val displayList = mutableListOf("Select Stall")
        // The spinner shows each stall's stallNo, while the stored value is the stall's id.
        displayList.addAll(stallList.map { it.stallNo.toString() })

        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            displayList
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.etStallType.adapter = adapter

        binding.etStallType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (position == 0) {
                    selectedStallType = ""
                    return
                }

                val realIndex = position - 1
                val selected = stallList[realIndex]
                // The associate request passes the logged-in user's id, not the stall id, so each
                // stall pick repeats the same request and the associate list does not depend on
                // which stall was chosen.
                selectedStallType = selected.id.toString()
                // Fetch the associates of the logged-in user
                viewModel.requestGetAssociateData(viewModel.getUserDetails()?.id.toString())
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // No action needed
            }
        }
    }


    private fun setupAssociateSpinner() {
        val displayList = mutableListOf("Select Associate")
        displayList.addAll(associateList.map { it.name.toString() })

        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            displayList
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // Replacing the adapter after each associate response drops the previously shown associate
        // choice.
        binding.etAssociateType.adapter = adapter

        binding.etAssociateType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (position == 0) {
                    selectedAssociateType = ""
                    return
                }

                val realIndex = position - 1
                // Example: with associates [X, Y], position 1 gives realIndex 0 and stores X's id.
                val selected = associateList[realIndex]
                selectedAssociateType = selected.id.toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // No action needed
            }
        }
    }


    private fun observeChangeRequestResponse() {
        // Each observer converts the Gson JsonElement to an org.json JSONObject; getBoolean and
        // getString throw JSONException if "success" or "message" is missing.
        viewModel.changeRequestAddResponseData.observe(viewLifecycleOwner) { response ->
            if (!response.isJsonNull) {
                val jsonObject = JSONObject(response.toString())
                // On success the message is logged and shown, then the screen closes; on failure
                // the message is shown and the form stays open for another try.
                if (jsonObject.getBoolean("success")) {
                    val message = jsonObject.getString("message").toString()
                    log("response",message)
                    CommonUtils.showToastCenter(
                        requireContext(),
                        jsonObject.getString("message").toString()
                    )
                    navigateBack()
                } else {
                    CommonUtils.showToastCenter(
                        requireContext(),
                        jsonObject.getString("message").toString()
                    )
                }
            } else {
                // A JsonNull response is only logged; the user sees nothing.
                Log.d("Data", "Failed")

            }

        }

        viewModel.changeRequestTypeListResponse.observe(viewLifecycleOwner) { response ->
            if (!response.isJsonNull) {
                val jsonObject = JSONObject(response.toString())
                if (jsonObject.getBoolean("success")) {
                    val gson = Gson()
                    // The object is turned back into a string so Gson can map it onto
                    // ChangeRequestTypeRes; the !! below throws if the changeRequestType field is
                    // absent.
                    val mChangeRequestTypeRes = gson.fromJson(jsonObject.toString(), ChangeRequestTypeRes::class.java)
                    changeTypeList.clear()
                    changeTypeList.addAll(mChangeRequestTypeRes.changeRequestType!!)
                    setupChangeTypeSpinner()

                } else {
                    CommonUtils.showToastCenter(
                        requireContext(),
                        jsonObject.getString("message").toString()
                    )
                }
            } else {
                Log.d("Data", "Failed")

            }

        }

        viewModel.stallListResponse.observe(viewLifecycleOwner) { response ->
            if (!response.isJsonNull) {
                val jObj = JSONObject(response.toString())
                // Unlike the change type list, a response with success false is ignored here
                // without a toast.
                if (jObj.getBoolean("success")) {
                    val gson = Gson()
                    val mStallListRes = gson.fromJson(jObj.toString(), StallListRes::class.java)
                    stallList.clear()
                    stallList.addAll(mStallListRes.tenantStall!!)
                    setupStallSpinner()
                    // The cache is refreshed so the next time this fragment opens it builds the
                    // stall spinner without a request.
                    GlobalConstants.STALL_DATA_LIST.clear()
                    GlobalConstants.STALL_DATA_LIST.addAll(mStallListRes.tenantStall!!)
                }
            } else {
                Log.d("Data", "Failed")
            }
        }

        viewModel.associateResponseData.observe(viewLifecycleOwner) { response ->
            if (!response.isJsonNull) {
                val jObj = JSONObject(response.toString())
                // Only a successful response replaces the associate list; any other response
                // leaves the previous list and spinner in place.
                if (jObj.getBoolean("success")) {
                    val gson = Gson()
                    val mAssociatedResModel =
                        gson.fromJson(jObj.toString(), AssociatedResModel::class.java)
                    associateList.clear()
                    associateList.addAll(mAssociatedResModel.tenantAssociates)
                    setupAssociateSpinner()
                }
            } else {
                Log.d("Data", "Failed")
            }
        }
    }
}
