/*
 * Screen with a back button and the shared MainViewModel's loading and error feedback, and no data
 * of its own yet. After the view is created, initView calls the host activity's toolbar setup with
 * false and an empty title, and creates a progress dialog. It then ties mLoadingStatus to showing
 * or dismissing that dialog, and shows non-blank errorMessage values as a centred toast.
 * setOnClick then wires the back icon to navigateBack.
 */
package com.lorlerel.ui.fragment.dashboard

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lorlerel.R
import com.lorlerel.base.AbstractFragment
import com.lorlerel.databinding.FragmentTenantListBinding
import com.lorlerel.providers.BindFragment
import com.lorlerel.providers.provideViewModel
import com.lorlerel.ui.MainActivity
import com.lorlerel.utils.CommonUtils
import com.lorlerel.utils.ProgressDialog
import com.lorlerel.viewModel.MainViewModel
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import android.os.Bundle

class TenantListFragment : AbstractFragment(), KodeinAware {
    override val kodein by kodein()
    lateinit var progressDialog: ProgressDialog
    private val viewModel: MainViewModel by provideViewModel()

    override val binding: FragmentTenantListBinding by BindFragment(R.layout.fragment_tenant_list)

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
        // The dialog is rebuilt each time the view is created, so it always uses the current
        // context.
        progressDialog = ProgressDialog(this.requireContext(), R.layout.progress_dialog)
        CommonUtils.setupUI(binding.root, this.activity as AppCompatActivity)
        viewModel.context = requireContext()
        // true shows the dialog and false dismisses it, so the view model's loading flag alone
        // decides whether it is visible.
        viewModel.mLoadingStatus.observe(viewLifecycleOwner, {
            if (it) {
                progressDialog.show()
            } else {
                progressDialog.dismiss()
            }
        })
        viewModel.errorMessage.observe(viewLifecycleOwner, {
            if (it.toString().isNotEmpty()) {
                CommonUtils.showToastCenter(requireContext(), it)
            }
        })
    }

    companion object {}
}
