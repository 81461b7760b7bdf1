/*
 * The paylater partner's page, where the user finishes a paylater payment: it loads the page the
 * payment answered with in a WebView. When the page sends the user to the backend's return
 * address (its base URL + "paylater-service/return"), or the user leaves the page, the payment's
 * transaction is looked up by the inquiry's token and the result screen shows where it stands.
 */
package com.jaldezo.qris.sdk.internal.ui.kredivoWebview

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.FragmentKredivoWebviewBinding
import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris
import com.jaldezo.qris.sdk.internal.base.ApFragment
import com.jaldezo.qris.sdk.internal.containers.Container
import com.jaldezo.qris.sdk.internal.data.models.TransactionHistoryResult
import com.jaldezo.qris.sdk.internal.data.models.response.QrFeature
import com.jaldezo.qris.sdk.internal.helpers.collectLatestLifecycleFlow
import com.jaldezo.qris.sdk.internal.helpers.viewBinding
import com.jaldezo.qris.sdk.internal.helpers.viewModelFactory
import com.jaldezo.qris.sdk.internal.ui.confirmation.ConfirmationFragmentDirections
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.TransactionDetailHistoryState
import com.jaldezo.qris.sdk.internal.ui.kredivoTenor.KredivoTenorVm

internal class KredivoWebviewFragment : ApFragment(R.layout.fragment_kredivo_webview) {

    private val binding by viewBinding(FragmentKredivoWebviewBinding::bind)
    private val args by navArgs<KredivoWebviewFragmentArgs>()
    private val viewModel: KredivoTenorVm by viewModels { viewModelFactory { KredivoTenorVm(Container.serviceContainer.kredivoService) } }

    /** Set once the lookup of the transaction has started, so the page's return cannot start it again. */
    private var isFinishing = false

    @SuppressLint("SetJavaScriptEnabled")
    override fun initComponent() {
        super.initComponent()
        binding.toolbar.setToolbarForCobrand()
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.domStorageEnabled = true
        binding.webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                if (!request.url.toString().startsWith(InternalJaldeZoQris.configuration.environment + "paylater-service/return")) return false
                finishPayment()
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                if (!isFinishing) binding.pbLoading.visibility = View.GONE
            }
        }
    }

    override fun initEventListener() {
        super.initEventListener()
        binding.toolbar.onBackButtonClick { finishPayment() }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (binding.webview.canGoBack()) binding.webview.goBack() else finishPayment()
        }
    }

    override fun initObserver() {
        super.initObserver()
        // The time of a paid transaction comes from the backend, of the others from the inquiry.
        collectLatestLifecycleFlow(viewModel.transactionDetailViewState) { state ->
            val createdAt = args.tenorConfirmationNavArgs.createdAt
            when (state) {
                is TransactionDetailHistoryState.SuccessTransaction ->
                    showResult(state.transactionId, state.status, state.dateTime, state.amount, state.transactionHistoryResult)
                is TransactionDetailHistoryState.PendingTransaction ->
                    showResult(state.transactionId, state.status, createdAt, state.amount, state.transactionHistoryResult)
                is TransactionDetailHistoryState.FailedTransaction ->
                    showResult(state.transactionId, state.status, createdAt, state.amount, state.transactionHistoryResult)
                TransactionDetailHistoryState.TransactionTokenExpired -> findNavController().popBackStack(R.id.scannerFragment, false)
            }
        }
    }

    /** Reports the transaction to the host, then opens the result screen. */
    private fun showResult(transactionId: String, status: String, createdAt: String, amount: String, result: TransactionHistoryResult) {
        InternalJaldeZoQris.internalEventListener.onCompleteTransactionHistory(result)
        findNavController().navigate(
            ConfirmationFragmentDirections.actionConfirmationFragmentToTransactionResultFragment(
                transactionId = transactionId,
                status = status,
                merchantName = args.tenorConfirmationNavArgs.qrMerchant.merchantName,
                createdAt = createdAt,
                amount = amount,
                qrType = QrFeature.MPM.name,
                transactionHistoryResult = result,
                paymentMethod = getString(R.string.transaction_result_method_kredivo),
                discount = result.discount,
                totalAmount = result.totalAmount
            )
        )
    }

    override fun loadData() {
        super.loadData()
        binding.webview.loadUrl(args.url)
    }

    /** Looks the payment's transaction up, once; the result screen follows. */
    private fun finishPayment() {
        if (isFinishing) return
        isFinishing = true
        binding.pbLoading.visibility = View.VISIBLE
        viewModel.getTransactionDetail(args.tenorConfirmationNavArgs.transactionToken)
    }
}
