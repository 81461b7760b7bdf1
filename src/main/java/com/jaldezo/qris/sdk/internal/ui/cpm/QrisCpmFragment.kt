/*
 * Shows the QR the user presents to the merchant (CPM): the QRIS payload encoded as a QR image,
 * the balance it pays from and the time left. It polls the QR's status: once a merchant charged
 * it, the paid transaction's detail leads to the result screen; once it expired, the user can
 * renew it, which goes back to the PIN screen asking for a new QR (fragment result RENEW).
 */
package com.jaldezo.qris.sdk.internal.ui.cpm

import android.graphics.Bitmap
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.FragmentQrisCpmBinding
import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris
import com.jaldezo.qris.sdk.internal.base.ApFragment
import com.jaldezo.qris.sdk.internal.containers.Container
import com.jaldezo.qris.sdk.internal.data.models.request.CpmType
import com.jaldezo.qris.sdk.internal.data.models.response.QrFeature
import com.jaldezo.qris.sdk.internal.enums.BadgeType
import com.jaldezo.qris.sdk.internal.helpers.PriceFormatter
import com.jaldezo.qris.sdk.internal.helpers.collectLatestLifecycleFlow
import com.jaldezo.qris.sdk.internal.helpers.viewBinding
import com.jaldezo.qris.sdk.internal.helpers.viewModelFactory
import com.jaldezo.qris.sdk.internal.ui.confirmation.ConfirmationFragmentDirections
import com.jaldezo.qris.sdk.internal.ui.cpm.viewstate.QrisCpmBalanceViewState
import com.jaldezo.qris.sdk.internal.ui.cpm.viewstate.QrisCpmCheckStatusViewState
import com.jaldezo.qris.sdk.internal.ui.cpm.viewstate.QrisCpmViewState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class QrisCpmFragment : ApFragment(R.layout.fragment_qris_cpm) {

    private val binding by viewBinding(FragmentQrisCpmBinding::bind)
    private val args by navArgs<QrisCpmFragmentArgs>()
    /**
     * The factory runs only when this fragment's store has no QrisCpmVm yet, so the three services
     * are wired once.
     */
    private val viewModel: QrisCpmVm by viewModels {
        viewModelFactory {
            QrisCpmVm(
                Container.serviceContainer.paymentMethodService,
                Container.serviceContainer.cpmService,
                Container.serviceContainer.transactionDetailService
            )
        }
    }

    /** Polling goes on while the QR is neither paid, voided nor expired. */
    private var isPending = true
    /**
     * This is kept so that showTimeout and onDestroyView can cancel the timer.
     */
    private var countDown: CountDownTimer? = null

    override fun initComponent() {
        super.initComponent()
        binding.toolbar.setToolbarForCobrand()
        binding.badge.setBadgeType(BadgeType.BRAND_PURPLE)
        binding.badge.setBadgeLabel(getString(R.string.jaldezo_sdk_cpm_badge))
        // The screen starts with the QR visible and the timeout message and renew button hidden.
        showTimeout(false)
        // encode gives null when the payload cannot be encoded. The answer comes back on
        // generateQrSharedFlow, where GenerateFailed shows the timeout view.
        viewModel.validateBitmap(encode(args.qrString))
        viewModel.requestBalance()
        // The countdown only updates the label, while the polling started next decides the QR's
        // fate.
        startCountDown()
        pollStatus()
    }

    override fun initEventListener() {
        super.initEventListener()
        // This pops every destination above scannerFragment and keeps the scanner itself
        // (inclusive is false).
        binding.toolbar.onBackButtonClick { findNavController().popBackStack(R.id.scannerFragment, false) }
        // A new QR comes from the PIN screen, which asks for it as RENEW.
        binding.btnRenew.setOnClick {
            // The key and the "cpmType" entry must match what the screen before this one listens
            // for.
            setFragmentResult("qrCpmBundleKey", bundleOf("cpmType" to CpmType.RENEW.name))
            findNavController().navigateUp()
        }
    }

    override fun initObserver() {
        super.initObserver()
        collectLatestLifecycleFlow(viewModel.generateQrSharedFlow) { state ->
            when (state) {
                is QrisCpmViewState.GenerateSucceeded -> binding.ivQr.setImageBitmap(state.bitmap)
                QrisCpmViewState.GenerateFailed -> showTimeout(true)
                is QrisCpmViewState.GetDetailSuccess -> {
                    // The listener hears about the transaction before the navigation.
                    InternalJaldeZoQris.internalEventListener.onCompleteTransactionHistory(
                        transactionHistoryResult = state.transactionHistoryResult
                    )
                    findNavController().navigate(
                        ConfirmationFragmentDirections.actionConfirmationFragmentToTransactionResultFragment(
                            transactionId = state.id,
                            status = state.status,
                            merchantName = state.transactionHistoryResult.merchantName,
                            createdAt = state.datetime,
                            amount = state.amount,
                            qrType = QrFeature.CPM.name,
                            transactionHistoryResult = state.transactionHistoryResult,
                            paymentMethod = getString(R.string.transaction_result_method_ap),
                            discount = state.transactionHistoryResult.discount,
                            totalAmount = state.transactionHistoryResult.totalAmount
                        )
                    )
                }
            }
        }
        // Both branches end with the top-up button hidden.
        collectLatestLifecycleFlow(viewModel.paymentMethodSharedFlow) { state ->
            when (state) {
                is QrisCpmBalanceViewState.BalanceSuccess -> {
                    binding.balancePaymentMethod.setValue(PriceFormatter.formatIdr(state.balance))
                    binding.balancePaymentMethod.setPaymentSelected(true)
                    binding.balancePaymentMethod.hideWarning()
                }
                is QrisCpmBalanceViewState.BalanceError -> {
                    binding.balancePaymentMethod.setValue("Rp-")
                    binding.balancePaymentMethod.showWarning(state.message)
                }
            }
            binding.balancePaymentMethod.hideTopUpButton()
        }
        collectLatestLifecycleFlow(viewModel.checkStatusSharedFlow) { state ->
            // Checks already under way when the status changed answer it again: only the first counts.
            if (state is QrisCpmCheckStatusViewState.CheckStatusSuccess && isPending) {
                // Any other status leaves isPending true, so polling goes on. PAID and VOID both
                // fetch the detail, since the result screen shows either one.
                when (state.status) {
                    "PAID", "VOID" -> {
                        isPending = false
                        viewModel.getDetailTransaction(state.transactionId.toString())
                    }
                    "EXPIRED" -> {
                        isPending = false
                        showTimeout(true)
                    }
                }
            }
        }
    }

    private fun pollStatus() {
        // The loop runs in the view's lifecycle scope, so it stops with the view. It checks
        // isPending before each round, so it ends at most one POLL_MILLIS after a final status.
        viewLifecycleOwner.lifecycleScope.launch {
            while (isPending) {
                viewModel.checkStatus(args.transactionId)
                delay(POLL_MILLIS)
            }
        }
    }

    private fun startCountDown() {
        countDown = object : CountDownTimer(VALIDITY_MILLIS, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // With 299,500 ms left, seconds is 299, and the label gets 4 and 59.
                val seconds = millisUntilFinished / 1000
                binding.tvTimeTitle.text = getString(R.string.jaldezo_sdk_cpm_time_left, seconds / 60, seconds % 60)
            }

            // The backend's clock decides: the next status check answers EXPIRED.
            override fun onFinish() {
                // The timer only shows zero here and leaves the QR visible.
                binding.tvTimeTitle.text = getString(R.string.jaldezo_sdk_cpm_time_left, 0L, 0L)
            }
        }.start()
    }

    /** An expired (or unreadable) QR is hidden behind the timeout message and the renew button. */
    private fun showTimeout(expired: Boolean) {
        val timeout = if (expired) View.VISIBLE else View.GONE
        binding.tvTitleTimeout.visibility = timeout
        binding.tvMessageTimeout.visibility = timeout
        binding.btnRenew.visibility = timeout
        // INVISIBLE keeps the QR's space, so the layout does not shift when the message appears.
        binding.ivQr.visibility = if (expired) View.INVISIBLE else View.VISIBLE
        // The timer stops once the timeout view is up, so onTick stops rewriting the label.
        if (expired) countDown?.cancel()
    }

    override fun onDestroyView() {
        // This is cancelled before the view goes away, because onTick and onFinish write to the
        // binding.
        countDown?.cancel()
        super.onDestroyView()
    }

    /**
     * runCatching turns any failure of encoding or drawing into null.
     */
    private fun encode(text: String): Bitmap? = runCatching {
        // This gives a 512 by 512 matrix with a quiet zone of one module.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE, mapOf(EncodeHintType.MARGIN to 1))
        Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888).apply {
            // Each pixel is set one at a time: 512 × 512 = 262,144 setPixel calls.
            for (x in 0 until matrix.width) for (y in 0 until matrix.height) {
                setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
            }
        }
    }.getOrNull()

    private companion object {
        const val QR_SIZE = 512
        // A status check is started every 3 seconds while the QR is pending.
        const val POLL_MILLIS = 3_000L

        /** How long the backend keeps a CPM QR valid. */
        const val VALIDITY_MILLIS = 5 * 60_000L
    }
}
