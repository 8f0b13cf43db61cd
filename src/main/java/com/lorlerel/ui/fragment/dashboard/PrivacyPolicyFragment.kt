/*
 * Shows the privacy policy page in an embedded WebView, with a back button that leaves the screen.
 * Once the view exists, initView builds a progress dialog and passes false and an empty string to
 * the host activity's toolbar change. It then links the shared view model's loading and error
 * LiveData to that dialog and a centered toast, configures the WebView and loads a fixed address.
 * The WebView's own callbacks drive an inline progress bar, apart from the dialog.
 */
package com.lorlerel.ui.fragment.dashboard

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.lorlerel.R
import com.lorlerel.base.AbstractFragment
import com.lorlerel.databinding.FragmentPrivacyPolicyBinding
import com.lorlerel.providers.BindFragment
import com.lorlerel.ui.MainActivity
import com.lorlerel.utils.CommonUtils
import com.lorlerel.utils.ProgressDialog
import com.lorlerel.viewModel.MainViewModel

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.direct
import org.kodein.di.generic.instance

class PrivacyPolicyFragment : AbstractFragment(), KodeinAware {

    override val kodein: Kodein by kodein()
    /**
     * Created lazily with the injected factory and scoped to this fragment, so the first access in
     * initView builds it.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>())[MainViewModel::class.java]
    }

    override val binding by BindFragment<FragmentPrivacyPolicyBinding>(R.layout.fragment_privacy_policy)
    /**
     * The loading observer uses this, so initView assigns it before registering observers.
     */
    lateinit var progressDialog: ProgressDialog
    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both steps need the binding's views, which exist only once the view is created.
        initView()
        setOnClick()
    }


    private fun setOnClick() {
        binding.ivBack.setOnClickListener {
            navigateBack()
        }
    }

    private fun initView() {

        progressDialog = ProgressDialog(
            requireContext(),
            R.layout.progress_dialog
        )

        // These activity casts throw if the fragment is hosted by a different activity type.
        CommonUtils.setupUI(binding.root, activity as AppCompatActivity)

        (activity as MainActivity).changeToolBarForAll(
            false,
            ""
        )

        viewModel.context = requireContext()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.mLoadingStatus.observe(viewLifecycleOwner) {
            if (it) {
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

        binding.tvWebView.settings.javaScriptEnabled = true
        binding.tvWebView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        binding.tvWebView.settings.domStorageEnabled = true
        binding.tvWebView.webViewClient = object : WebViewClient() {
            // Hides the bar when loading ends, even if the last progress callback stayed below
            // 100.
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar.visibility = View.GONE
                super.onPageFinished(view, url)
            }
        }
        binding.tvWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // For example, 40 shows the bar filled to 40, while 100 hides it.
                if (newProgress < 100) {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressBar.progress = newProgress
                } else {
                    binding.progressBar.visibility = View.GONE
                }
            }
        }

        var privacyPolicyUrl = "https://app.example/privacy-policy"

        binding.tvWebView.loadUrl(privacyPolicyUrl)
    }

}
