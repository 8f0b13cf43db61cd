/*
 * Shows the current user's associates in a list and lets each one be edited or deleted.
 * onViewCreated wires the toolbar, a progress dialog and error toasts to the MainViewModel,
 * requests the associates for the stored user id, and observes the replies. Each successful list
 * reply is parsed with Gson into associateList, which the adapter reads directly. Adapter
 * callbacks navigate to the add form in edit mode or ask the view model to delete, and a
 * successful delete requests the list again.
 */
package com.lorlerel.ui.fragment.dashboard

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.lorlerel.R
import com.lorlerel.base.AbstractFragment
import com.lorlerel.dataModel.associatedResModel.AssociatedResModel
import com.lorlerel.dataModel.associatedResModel.TenantAssociate
import com.lorlerel.databinding.FragmentAssociateListBinding
import com.lorlerel.extensions.log
import com.lorlerel.providers.BindFragment
import com.lorlerel.providers.provideViewModel
import com.lorlerel.ui.MainActivity
import com.lorlerel.ui.fragment.adapter.AssociateActionListener
import com.lorlerel.ui.fragment.adapter.AssociateAdapter
import com.lorlerel.utils.CommonUtils
import com.lorlerel.utils.ProgressDialog
import com.lorlerel.viewModel.MainViewModel
import org.json.JSONObject
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein

class AssociateListFragment : AbstractFragment(), KodeinAware, AssociateActionListener {
    private lateinit var associateAdapter: AssociateAdapter
    lateinit var progressDialog: ProgressDialog
    override val kodein by kodein()
    private val viewModel: MainViewModel by provideViewModel()

    protected override val binding by BindFragment<FragmentAssociateListBinding>(R.layout.fragment_associate_list)
    /**
     * Shared by reference with AssociateAdapter, so it is only changed in place (clear/addAll)
     * followed by notifyDataSetChanged; assigning a new list would leave the adapter showing the
     * old one.
     */
    private val associateList = mutableListOf<TenantAssociate>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setOnClick()
    }

    private fun setOnClick() {
        binding.fabAddAssociate.setOnClickListener {
            navigateTo(AssociateListFragmentDirections.actionAssociateListFragmentToAddAssociateFormFragment())
        }
    }

    private fun initView() {

        (activity as MainActivity).changeToolBarForAll(true, "Associate")

        progressDialog =
            ProgressDialog(requireContext(), R.layout.progress_dialog)
        CommonUtils.setupUI(binding.root, activity as AppCompatActivity)

        // Set before any request below, which runs through this view model.
        viewModel.context = requireContext()
        viewModel.mLoadingStatus.observe(viewLifecycleOwner, Observer { t ->
            if (t) {
                progressDialog.show()
            } else {
                progressDialog.dismiss()
            }
        })


        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { t ->
            if (t.toString().isNotEmpty())
                CommonUtils.showToastCenter(requireContext(), t)
        })

        var userDetails = viewModel.getUserDetails()
        // If getUserDetails returns null, the safe call gives null and toString turns it into the
        // text "null", which is what gets sent as the user id.
        viewModel.requestGetAssociateData(userDetails?.id.toString())
        mObserverData()


        binding.recyclerViewAssociates.layoutManager = LinearLayoutManager(requireContext())
        // The observers registered above call associateAdapter, so it has to be assigned here in
        // the same onViewCreated pass.
        associateAdapter = AssociateAdapter(associateList, this)
        binding.recyclerViewAssociates.adapter = associateAdapter


        // Empties the list so old rows are not shown while the request is pending; the observer
        // fills it again.
        loadAssociates()
    }


    private fun mObserverData() {

        // Only a reply whose "success" is true changes the list; a false flag leaves the current
        // rows and empty-state views as they were.
        viewModel.associateResponseData.observe(viewLifecycleOwner) { data ->
            if (!data.isJsonNull) {
                var jObj = JSONObject(data.toString())
                // getBoolean throws a JSONException if the reply has no "success" key.
                if (jObj.getBoolean("success")) {

                    var gson: Gson = Gson()
                    var mAssociatedResModel: AssociatedResModel = gson.fromJson(
                        jObj.toString(),
                        AssociatedResModel::class.java
                    )

                    // Replaces the contents instead of appending, e.g. 3 old rows and 2 returned
                    // gives 2 rows.
                    associateList.clear()
                    associateList.addAll(mAssociatedResModel.tenantAssociates)

                    // Shows the empty-state layout in place of the RecyclerView when the reply has
                    // no associates.
                    if (associateList.isEmpty()){
                        binding.layoutEmpty.visibility = View.VISIBLE
                        binding.recyclerViewAssociates.visibility = View.GONE
                    }else{
                        binding.layoutEmpty.visibility = View.GONE
                        binding.recyclerViewAssociates.visibility = View.VISIBLE
                    }

                    associateAdapter.notifyDataSetChanged()

                }
            } else {
                Log.d("Data", "Failed")
            }

        }


        viewModel.associateDeleteResponseData.observe(viewLifecycleOwner) { data ->
            if (!data.isJsonNull) {
                var jObj = JSONObject(data.toString())
                // The deleted row is not removed locally; a fresh list request runs, and its reply
                // goes through the observer above.
                if (jObj.getBoolean("success")) {

                    var userDetails = viewModel.getUserDetails()
                    viewModel.requestGetAssociateData(userDetails?.id.toString())


                    log("response",jObj.getString("message").toString())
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


    private fun loadAssociates() {
        // Clear existing data
        associateList.clear()
        associateAdapter.notifyDataSetChanged()
    }

    override fun onEditAssociate(associate: TenantAssociate) {
        // Edit mode is the string "yes" plus the associate id as text; the add button passes
        // neither, so both arguments default to empty.
        navigateTo(
            AssociateListFragmentDirections.actionAssociateListFragmentToAddAssociateFormFragment(
                "yes",
                associate.id.toString()
            )
        )
    }

    override fun onDeleteAssociate(associate: TenantAssociate) {
        var userDetails = viewModel.getUserDetails()
        // Only sends the request; the list refreshes once associateDeleteResponseData reports
        // success.
        viewModel.requestAssociateDelete(userDetails?.id.toString(), associate.id.toString())

    }

    companion object {}
}
