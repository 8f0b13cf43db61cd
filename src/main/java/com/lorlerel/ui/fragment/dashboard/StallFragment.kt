/*
 * Shows the stall list in a RecyclerView, backed by the shared MainViewModel. After the view is
 * created, initView connects the view model's loading and error LiveData to a progress dialog and
 * a toast. It then requests the stall list, builds the adapter over stallList, and observes
 * stallListResponse. A successful JSON response is parsed with Gson into StallListRes. Its
 * tenantStall entries replace the contents of both stallList and GlobalConstants.STALL_DATA_LIST,
 * and updateUI then switches between the empty layout and the list.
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
import com.lorlerel.constants.GlobalConstants
import com.lorlerel.dataModel.StallListRes
import com.lorlerel.dataModel.TenantStallItem
import com.lorlerel.databinding.FragmentStallBinding
import com.lorlerel.providers.BindFragment
import com.lorlerel.providers.provideViewModel
import com.lorlerel.ui.MainActivity
import com.lorlerel.ui.fragment.adapter.StallAdapter
import com.lorlerel.utils.CommonUtils
import com.lorlerel.utils.ProgressDialog
import com.lorlerel.viewModel.MainViewModel
import org.json.JSONObject
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein

class StallFragment : AbstractFragment(), KodeinAware {
    override val kodein by kodein()
    lateinit var progressDialog: ProgressDialog
    private val viewModel: MainViewModel by provideViewModel()

    override val binding: FragmentStallBinding by BindFragment(R.layout.fragment_stall)
    /**
     * The adapter holds this same list instance, so new data is written into it in place and then
     * announced with notifyDataSetChanged.
     */
    private val stallList = ArrayList<TenantStallItem>()
    private  lateinit var stallAdapter: StallAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setOnClick()
    }

    private fun setOnClick() {
        binding.ivBack.setOnClickListener {
            navigateBack()
        }
    }

    private fun initView() {
        (activity as MainActivity).changeToolBarForAll(false, "")
        progressDialog = ProgressDialog(this.requireContext(), R.layout.progress_dialog)
        CommonUtils.setupUI(binding.root, this.activity as AppCompatActivity)
        viewModel.context = requireContext()
        // Observing with viewLifecycleOwner means these observers are removed when the view is
        // destroyed, so a recreated view does not stack duplicates.
        viewModel.mLoadingStatus.observe(viewLifecycleOwner, {
            if (it) {
                progressDialog.show()
            } else {
                progressDialog.dismiss()
            }
        })
        viewModel.errorMessage.observe(viewLifecycleOwner, {
            // Blank messages are skipped, so an empty error value clears nothing and shows no
            // toast.
            if (it.toString().isNotEmpty()) {
                CommonUtils.showToastCenter(requireContext(), it)
            }
        })

        // setRecyclerView must run before mObserverData, because the observer calls
        // notifyDataSetChanged on the lateinit stallAdapter.
        viewModel.getStallList("");
        setRecyclerView()
        mObserverData()
    }

    private fun setRecyclerView() {
        stallAdapter = StallAdapter(stallList)
        binding.recyclerViewChangeRequest.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = stallAdapter
            // Tells the RecyclerView that its own size does not depend on how many items the
            // adapter holds.
            setHasFixedSize(true)
        }
    }

    private fun mObserverData() {
        viewModel.stallListResponse.observe(viewLifecycleOwner,  {
            if (!it.isJsonNull) {
                // The Gson element is turned into text and read again with org.json, only to check
                // the "success" flag before the full Gson parse.
                val jObj = JSONObject(it.toString())
                if (jObj.getBoolean("success")) {
                    val gson = Gson()
                    val mStallListRes: StallListRes =
                        gson.fromJson(jObj.toString(), StallListRes::class.java)

                    stallList.clear();
                    stallList.addAll(mStallListRes.tenantStall!!)
                    // The global list is cleared before it is filled, so repeated responses
                    // replace its entries instead of appending to them.
                    GlobalConstants.STALL_DATA_LIST.clear();
                    GlobalConstants.STALL_DATA_LIST.addAll(mStallListRes.tenantStall)
                    stallAdapter.notifyDataSetChanged()
                    updateUI()
                }
            } else {
                // A null response leaves stallList unchanged, so updateUI shows whatever was
                // loaded before, or the empty layout if nothing was.
                Log.d("Data", "Failed")
                updateUI()
            }
        })
    }

    private fun updateUI(){
        // For example, a response with zero tenantStall entries leaves the list empty, which shows
        // layoutEmpty and hides the RecyclerView.
        if (stallList.isEmpty()) {
            binding.layoutEmpty.visibility = View.VISIBLE
            binding.recyclerViewChangeRequest.visibility = View.GONE
        } else {
            binding.layoutEmpty.visibility = View.GONE
            binding.recyclerViewChangeRequest.visibility = View.VISIBLE
        }
    }

    companion object {}
}
