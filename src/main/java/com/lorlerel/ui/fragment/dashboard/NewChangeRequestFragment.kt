/*
 * Hosts the new change request screen, which here prepares only the shared UI plumbing. It resets
 * the MainActivity toolbar with an empty title, creates the progress dialog, and binds the view
 * model's loading and error streams. The back icon then navigates back. No change request is
 * loaded or sent by this fragment. The host must be a MainActivity, since it is cast directly.
 */
package com.lorlerel.ui.fragment.dashboard

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lorlerel.R
import com.lorlerel.base.AbstractFragment
import com.lorlerel.databinding.FragmentNewChangeRequestBinding
import com.lorlerel.providers.BindFragment
import com.lorlerel.providers.provideViewModel
import com.lorlerel.ui.MainActivity
import com.lorlerel.utils.CommonUtils
import com.lorlerel.utils.ProgressDialog
import com.lorlerel.viewModel.MainViewModel
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein

class NewChangeRequestFragment : AbstractFragment(), KodeinAware {

    lateinit var progressDialog: ProgressDialog
    override val kodein by kodein()
    private val viewModel: MainViewModel by provideViewModel()

    override val binding by BindFragment<FragmentNewChangeRequestBinding>(R.layout.fragment_new_change_request)


    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setOnClick()
    }

    /**
     * Only the back icon gets a listener on this screen.
     */
    private fun setOnClick() {
        binding.ivBack.setOnClickListener {
            navigateBack()
        }
    }


    private fun initView() {
        (activity as MainActivity).changeToolBarForAll(false, "")
        progressDialog = ProgressDialog(requireContext(), R.layout.progress_dialog)
        CommonUtils.setupUI(binding.root, activity as AppCompatActivity)
        viewModel.context = requireContext()

        // The observers are tied to viewLifecycleOwner, so each recreated view registers fresh
        // observers. A value of true shows the dialog and false dismisses it.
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
            // Empty messages are skipped, so no blank toast appears.
            if (it.toString().isNotEmpty()) {
                CommonUtils.showToastCenter(requireContext(), it)
            }
        }
    }



}
