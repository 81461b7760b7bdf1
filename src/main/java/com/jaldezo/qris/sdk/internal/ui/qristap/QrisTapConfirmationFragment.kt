/*
 * Runs the confirmation step for a tap-to-pay QRIS payment: it shows the wallet balance, asks for
 * a PIN, and once a payment code is generated it hands that code to MyHostApduService and polls
 * the transaction status every ten seconds. Three view-model flows drive the screen: balance
 * states, code-generation and PIN outcomes, and status-check results. Status results set
 * isStatusPending and isExpired, which end the polling loop. A PAID or VOID result requests the
 * transaction detail, and that detail's success navigates to the result screen. The PIN dialog
 * opens in loadData only when this app is the default payment app; otherwise initComponent asks
 * the user to make it so.
 */
package com.jaldezo.qris.sdk.internal.ui.qristap

import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.jaldezo.qris.sdk.MyHostApduService
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.QrisTapConfirmationFragmentBinding
import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris
import com.jaldezo.qris.sdk.internal.base.ApFragment
import com.jaldezo.qris.sdk.internal.containers.Container
import com.jaldezo.qris.sdk.internal.data.models.response.QrFeature
import com.jaldezo.qris.sdk.internal.enums.BottomSheetStyle
import com.jaldezo.qris.sdk.internal.helpers.PriceFormatter
import com.jaldezo.qris.sdk.internal.helpers.collectLatestLifecycleFlow
import com.jaldezo.qris.sdk.internal.helpers.isDefaultPaymentApp
import com.jaldezo.qris.sdk.internal.helpers.requestDefaultPaymentSetting
import com.jaldezo.qris.sdk.internal.helpers.viewBinding
import com.jaldezo.qris.sdk.internal.helpers.viewModelFactory
import com.jaldezo.qris.sdk.internal.shared.component.dialog.DialogBottomSheet
import com.jaldezo.qris.sdk.internal.shared.component.pin.PinDialog
import com.jaldezo.qris.sdk.internal.shared.component.popup.DlgInfoPopup
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.PaymentMethodState
import com.jaldezo.qris.sdk.internal.ui.qristap.viewstate.QrisTapCheckStatusViewState
import com.jaldezo.qris.sdk.internal.ui.qristap.viewstate.QrisTapViewState
import com.jaldezo.qris.sdk.internal.ui.scanner.viewdata.DialogPopUpViewData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QrisTapConfirmationFragment :
    ApFragment(R.layout.qris_tap_confirmation_fragment) {

    private val binding by viewBinding(QrisTapConfirmationFragmentBinding::bind)

    /**
     * The view model is scoped to this fragment and built from the three shared services in
     * Container, so it outlives configuration changes while this fragment stays on the back stack.
     */
    private val viewModel: QrisTapVm by viewModels {
        viewModelFactory {
            QrisTapVm(
                Container.serviceContainer.paymentMethodService,
                Container.serviceContainer.cpmService,
                Container.serviceContainer.transactionDetailService
            )
        }
    }

    /**
     * Lazy because requireContext throws before the fragment is attached, so each dialog is
     * created only on first use.
     */
    private val dialogPin by lazy { PinDialog(requireContext()) }

    private val dialogPopup by lazy { DlgInfoPopup(requireContext()) }

    private val dialogBottomSheet by lazy { DialogBottomSheet(requireContext()) }

    /**
     * Read together with isStatusPending by the polling loop in checkStatus; both are written only
     * by the status-check collector below.
     */
    private var isExpired = false

    // flag mau tau status transaksi dapat dari pendingnya
    private var isStatusPending = true

    /**
     * Polls in lifecycleScope, so the loop is cancelled when the fragment's lifecycle is
     * destroyed. The first check runs immediately, and each later check runs after a ten-second
     * pause.
     */
    private fun checkStatus(id: Long) {
        lifecycleScope.launch {
            // Trace: at start, true || !false keeps polling. PAID, VOID or EXPIRED set false and
            // true, giving false || false, so the loop ends after its current delay. PENDING keeps
            // isStatusPending true, so polling continues.
            while (isStatusPending || !isExpired) {
                viewModel.checkStatus(id)

                delay(10_000L)
            }
        }
    }

    override fun initComponent() {
        super.initComponent()

        // Fetches the balance at startup; the result arrives through paymentMethodSharedFlow
        // below.
        viewModel.requestBalance()

        // When this app is not the default payment app, the system's default-payment setting is
        // requested. loadData then skips the PIN dialog, so no payment code is generated.
        val isDefaultPaymentApp = isDefaultPaymentApp()
        if (!isDefaultPaymentApp) {
            requestDefaultPaymentSetting()
        }
    }

    override fun initEventListener() {
        super.initEventListener()

        binding.toolbar.onBackButtonClick {
            findNavController().navigateUp()
        }
    }

    override fun initObserver() {
        super.initObserver()

        // Maps each balance state to the balance row. Only a sufficient balance leaves the method
        // marked as selected.
        collectLatestLifecycleFlow(viewModel.paymentMethodSharedFlow) { viewState ->
            when (viewState) {
                is PaymentMethodState.BalanceSuccessSufficient -> {
                    binding.balancePaymentMethod.setValue(
                        PriceFormatter.formatIdr(viewState.amount)
                    )

                    binding.balancePaymentMethod.setPaymentSelected(true)
                    binding.balancePaymentMethod.hideWarning()
                    binding.balancePaymentMethod.hideTopUpButton()
                }

                is PaymentMethodState.BalanceSuccessNotSufficient -> {
                    binding.balancePaymentMethod.setValue(
                        PriceFormatter.formatIdr(viewState.amount)
                    )

                    // With too little balance, the method is deselected and a top-up button is
                    // offered next to the warning.
                    binding.balancePaymentMethod.setPaymentSelected(false)
                    binding.balancePaymentMethod.showWarning(
                        warning = "Saldo Tidak Cukup"
                    )
                    binding.balancePaymentMethod.showTopUpButton()
                }

                is PaymentMethodState.BalanceError -> {
                    // On a balance error, "Rp-" stands in for the amount and the error message is
                    // shown as the warning. No top-up is offered.
                    binding.balancePaymentMethod.setValue("Rp-")

                    binding.balancePaymentMethod.setPaymentSelected(false)
                    binding.balancePaymentMethod.showWarning(
                        warning = viewState.message
                    )
                    binding.balancePaymentMethod.hideTopUpButton()
                }

                else -> Unit
            }
        }

        collectLatestLifecycleFlow(viewModel.generateQrTapSharedFlow) { state ->
            when (state) {
                is QrisTapViewState.GenerateSuccess -> {
                    // The PIN was accepted, so the dialog is cleared and closed before polling and
                    // card emulation start.
                    dialogPin.resetPin()
                    dialogPin.hide()

                    // Polling starts here, with the transaction id returned by generation, before
                    // the service receives the code.
                    checkStatus(state.id)
                    val intent = Intent(
                        requireContext(),
                        MyHostApduService::class.java
                    ).apply {
                        // The generated QR content travels to MyHostApduService as the "qrTap"
                        // intent extra.
                        putExtra("qrTap", state.qrContent)
                    }
                    requireContext().startService(intent)
                }

                is QrisTapViewState.ErrorPinNotMatch -> {
                    // A wrong PIN keeps the dialog open, shows the message and clears the entered
                    // digits so the user can try again.
                    dialogPin.showError(state.message)
                    dialogPin.resetPin()
                }

                is QrisTapViewState.ErrorPinPermanentLock -> {
                    val data = DialogPopUpViewData(
                        title = getString(R.string.jaldezo_sdk_sorry),
                        message = getString(
                            R.string.jaldezo_sdk_input_limit_pin_exceeded
                        ),
                        image = R.drawable.jaldezo_sdk_pin,
                        buttonText = getString(R.string.jaldezo_sdk_back_to_home)
                    )

                    dialogPin.resetPin()
                    // On a permanent lock, dismissing the popup reports the failure to the SDK
                    // event listener and finishes the host activity.
                    dialogPopup.show(data = data) {
                        InternalJaldeZoQris.internalEventListener.onTransactionFailed()
                        activity?.finish()
                    }
                }

                is QrisTapViewState.ErrorPinTemporaryLock -> {
                    dialogPin.resetPin()
                    val data = DialogPopUpViewData(
                        title = getString(R.string.jaldezo_sdk_sorry),
                        message = state.message,
                        image = R.drawable.jaldezo_sdk_pin,
                        buttonText = getString(R.string.jaldezo_sdk_back_to_home)
                    )

                    dialogPopup.show(data = data) {
                        activity?.finish()
                        InternalJaldeZoQris.internalEventListener.onTransactionFailed()
                    }
                }

                is QrisTapViewState.GenerateError -> {
                    // A generation error only clears and hides the PIN dialog. This collector
                    // shows no message.
                    dialogPin.resetPin()
                    dialogPin.hide()
                }

                is QrisTapViewState.TransactionTokenExpired -> {
                    dialogPin.resetPin()
                    dialogPin.hide()

                    // Both the retry button and closing the sheet pop back to scannerFragment.
                    // That fragment stays on the stack because inclusive is false.
                    dialogBottomSheet.show(
                        imageRes = R.drawable.ic_time_waiting,
                        title = "Sesi Berakhir",
                        description = "Transaksi memakan waktu terlalu lama dan telah kedaluwarsa. Silakan ulangi kembali.",
                        style = BottomSheetStyle.SINGLE,
                        singleButtonLabel = getString(R.string.retry),
                        doOnButtonSingleClick = {
                            findNavController().popBackStack(
                                R.id.scannerFragment,
                                false
                            )
                        },
                        doOnCloseClick = {
                            findNavController().popBackStack(
                                R.id.scannerFragment,
                                false
                            )
                        },
                    )
                }

                is QrisTapViewState.GetDetailSuccess -> {
                    // Passes the transaction detail to the result screen with the CPM feature type
                    // and the wallet as the payment method. Discount and total come from the
                    // history result.
                    val action =
                        QrisTapConfirmationFragmentDirections.actionQrisTapConfirmationFragmentToTransactionResultFragment(
                            transactionId = state.transactionId,
                            status = state.status,
                            transactionResultMerchant = state.transactionHistoryResult.merchantName,
                            dateTransaction = state.dateTime,
                            amount = state.amount,
                            type = QrFeature.CPM.name,
                            transactionHistoryData = state.transactionHistoryResult,
                            paymentMethod = getString(
                                R.string.transaction_result_method_ap
                            ),
                            discount = state.transactionHistoryResult.discount,
                            totalAmount = state.transactionHistoryResult.totalAmount
                        )

                    findNavController().navigate(action)
                }

                is QrisTapViewState.GetDetailFailed -> {
                    // The payment is settled but its detail could not be loaded: the user is told
                    // and goes back to the host.
                    dialogBottomSheet.show(
                        title = getString(R.string.jaldezo_sdk_msg_general_error_title),
                        description = getString(R.string.jaldezo_sdk_msg_general_error),
                        singleButtonLabel = getString(R.string.jaldezo_sdk_back_to_home),
                        doOnButtonSingleClick = { activity?.finish() },
                        doOnCloseClick = { activity?.finish() },
                    )
                }
            }
        }


        collectLatestLifecycleFlow(viewModel.qrisTapCheckStatusSharedFlow) { state ->
            when (state) {
                is QrisTapCheckStatusViewState.CheckStatusSuccess -> {
                    // Only the four listed status strings change the flags. Any other status
                    // leaves them as they were, so polling continues as before.
                    when (state.status) {
                        "PAID" -> {
                            isStatusPending = false
                            isExpired = true

                            // Both PAID and VOID fetch the detail, which leads to the result
                            // screen through GetDetailSuccess. EXPIRED only stops polling.
                            viewModel.getDetailTransaction(state.transactionId.toString())
                        }
                        "EXPIRED" -> {
                            isStatusPending = false
                            isExpired = true
                        }
                        "VOID" -> {
                            isStatusPending = false
                            isExpired = true

                            viewModel.getDetailTransaction(state.transactionId.toString())
                        }
                        "PENDING" -> {
                            // PENDING keeps isStatusPending true, and that alone keeps the polling
                            // loop running.
                            isStatusPending = true
                            isExpired = true
                        }
                    }
                }

                // A failed check changes no flag, so polling goes on.
                is QrisTapCheckStatusViewState.CheckStatusError -> Unit
            }
        }
    }

    override fun loadData() {
        super.loadData()

        val isDefaultPaymentApp = isDefaultPaymentApp()
        // The PIN entry that triggers generateQrisTap is offered only to the default payment app.
        // Closing the PIN dialog returns to scannerFragment.
        if (isDefaultPaymentApp) {
            dialogPin.show(
                onSubmit = {
                    viewModel.generateQrisTap(it)
                },
                onDismiss = {
                    findNavController().popBackStack(R.id.scannerFragment, false)
                }
            )
        }
    }
}
