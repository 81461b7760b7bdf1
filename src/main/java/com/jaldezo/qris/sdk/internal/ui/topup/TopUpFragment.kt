/*
 * The top-up screen the confirmation opens when the balance is too low: it loads the top-up page
 * the wallet's balance policies name into a WebView. Back returns to the confirmation, which asks
 * for the balance again when its view comes back.
 */
package com.jaldezo.qris.sdk.internal.ui.topup

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.FragmentTopUpBinding
import com.jaldezo.qris.sdk.internal.base.ApFragment
import com.jaldezo.qris.sdk.internal.containers.Container
import com.jaldezo.qris.sdk.internal.helpers.collectLatestLifecycleFlow
import com.jaldezo.qris.sdk.internal.helpers.viewBinding
import com.jaldezo.qris.sdk.internal.helpers.viewModelFactory
import com.jaldezo.qris.sdk.internal.shared.component.popup.DlgInfoPopup
import com.jaldezo.qris.sdk.internal.ui.scanner.viewdata.DialogPopUpViewData

/**
 * Opens the top-up page once per view. loadData asks the view model, which answers on
 * topUpSharedFlow with either the url to load or a failure message. The spinner stays until a page
 * finishes or the load fails.
 */
internal class TopUpFragment : ApFragment(R.layout.fragment_top_up) {

    private val binding by viewBinding(FragmentTopUpBinding::bind)
    /**
     * Created once per fragment, with the cash-in service taken from the shared service container.
     */
    private val viewModel: TopUpVm by viewModels { viewModelFactory { TopUpVm(Container.serviceContainer.cashInService) } }
    /**
     * Lazy, so the popup is built with the fragment's context only when a failure first shows it.
     */
    private val dialogPopup by lazy { DlgInfoPopup(requireContext()) }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initComponent() {
        super.initComponent()
        binding.toolbar.setToolbarForCobrand()
        // JavaScript is turned on for the top-up page, and the lint warning for it is suppressed
        // above.
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.webViewClient = object : WebViewClient() {
            // Fires for every finished page, including pages reached by links, and hides the
            // spinner. Nothing here shows the spinner again.
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.pbLoading.visibility = View.GONE
            }
        }
    }

    override fun initEventListener() {
        super.initEventListener()
        binding.toolbar.onBackButtonClick { findNavController().navigateUp() }
        // Tied to the view's lifecycle, so the callback goes away with the view. The system back
        // key steps back through the WebView's history first and leaves the screen only when there
        // is none. The toolbar's back button leaves at once.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (binding.webview.canGoBack()) binding.webview.goBack() else findNavController().navigateUp()
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Collects only the latest state while the lifecycle allows it. A TopUpPage state loads
        // its url into the WebView.
        collectLatestLifecycleFlow(viewModel.topUpSharedFlow) { state ->
            when (state) {
                is TopUpVm.TopUpState.TopUpPage -> binding.webview.loadUrl(state.url)
                is TopUpVm.TopUpState.TopUpFailed -> {
                    // The spinner is hidden here because no page will finish loading.
                    binding.pbLoading.visibility = View.GONE
                    // The popup's button navigates up, out of the top-up screen.
                    dialogPopup.show(
                        DialogPopUpViewData(
                            title = getString(R.string.jaldezo_sdk_msg_general_error_title),
                            message = state.message,
                            image = R.drawable.jaldezo_sdk_illustration_rejected,
                            buttonText = getString(R.string.register_back_button)
                        )
                    ) { findNavController().navigateUp() }
                }
            }
        }
    }

    override fun loadData() {
        super.loadData()
        // The page's url is requested rather than fixed, so the WebView gets only a url the view
        // model supplies.
        viewModel.loadTopUpPage()
    }
}
