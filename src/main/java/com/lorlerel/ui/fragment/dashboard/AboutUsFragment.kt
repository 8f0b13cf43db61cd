/*
 * Shows a remote web page inside the fragment, with a back arrow that returns to the previous
 * screen. When the view is created, initView builds the progress dialog, gives the view model a
 * context and observes its loading and error live data, resets the host toolbar, then sets up the
 * WebView and starts the page load. setOnClick then wires the back arrow. Page load progress
 * drives the inline progressBar, which is separate from the loading dialog.
 */
package com.lorlerel.ui.fragment.dashboard

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.lorlerel.R
import com.lorlerel.base.AbstractFragment
import com.lorlerel.databinding.FragmentAboutUsBinding
import com.lorlerel.providers.BindFragment
import com.lorlerel.providers.provideViewModel
import com.lorlerel.ui.MainActivity
import com.lorlerel.utils.CommonUtils
import com.lorlerel.utils.ProgressDialog
import com.lorlerel.viewModel.MainViewModel

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein

class AboutUsFragment : AbstractFragment(), KodeinAware {

    override val kodein by kodein()

    // init the view model
    private val viewModel: MainViewModel by provideViewModel()

    // inflate the layout
    override val binding by BindFragment<FragmentAboutUsBinding>(R.layout.fragment_about_us)

    /**
     * Assigned in initView before any observer that shows or dismisses it is registered; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var progressDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs here rather than in onCreate because the binding and viewLifecycleOwner only exist
        // once the view is created.
        initView()
        setOnClick()

    }

    private fun setOnClick() {
        with(binding) {
            // handling of back button
            ivBack.setOnClickListener {
                navigateBack()
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initView() {
        // initializing progress bar
        progressDialog =
            ProgressDialog(requireContext(), R.layout.progress_dialog)

        // Requires the host activity to be an AppCompatActivity, or the cast throws.
        CommonUtils.setupUI(binding.root, (activity as AppCompatActivity))

        // observe live data
        viewModel.apply {

            // give the view model a context
            context = requireContext()

            // loader live data
            mLoadingStatus.observe(viewLifecycleOwner) {
                // True shows the dialog and false dismisses it.
                if (it) {
                    progressDialog.show()
                } else {
                    progressDialog.dismiss()
                }
            }

            // handling if any error is received
            errorMessage.observe(viewLifecycleOwner) {
                // An empty message shows no toast, so clearing the error value stays silent.
                if (it.toString().isNotEmpty()) {
                    CommonUtils.showToastCenter(
                        requireContext(),
                        it
                    )
                }
            }
        }

        (activity as MainActivity).changeToolBarForAll(false, "")

        with(binding) {
            // These settings are applied before loadUrl below, so the first load already uses
            // them.
            tvWebView.settings.javaScriptEnabled = true;
            tvWebView.settings.cacheMode = WebSettings.LOAD_DEFAULT;
            tvWebView.settings.domStorageEnabled = true;


            tvWebView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // Hides the bar when the page finishes, even if progress never reported 100.
                    progressBar.visibility = View.GONE
                    super.onPageFinished(view, url)
                }
            }

            tvWebView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    // For example, progress 40 shows the bar at 40, and progress 100 hides it.
                    if (newProgress < 100) {
                        progressBar.visibility = View.VISIBLE
                        progressBar.progress = newProgress;
                    } else {
                        progressBar.visibility = View.GONE
                    }
                }
            }

            // Called after both clients are set, so their callbacks fire for this load.
            tvWebView.loadUrl("https://company.example/about-us");

        }

    }

    companion object {

    }


}
