/*
 * Runs the payment confirmation screen for a scanned merchant QR code. It shows the merchant
 * header, a breakdown of amount, tip, discount and total, a voucher picker and a payment source,
 * then pays after a PIN and possibly an OTP step. The navigation arguments feed the view model's
 * tip, discount and total calculations. Results come back on several flows that update the shared
 * fields (detailData, selectedVoucher, selectedPaymentMethod, apBalance) and drive navigation to
 * the OTP, paylater, top-up, voucher and result screens. The OTP path depends on order:
 * TransactionNeedOTP must build requestResend before the OTP callback reaches sendOtp.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import android.os.Build
import android.util.Log
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.ConfirmationFragmentBinding
import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris
import com.jaldezo.qris.sdk.internal.base.ApFragment
import com.jaldezo.qris.sdk.internal.containers.Container
import com.jaldezo.qris.sdk.internal.data.models.request.Payments
import com.jaldezo.qris.sdk.internal.data.models.request.PromotionCouponCode
import com.jaldezo.qris.sdk.internal.data.models.response.QrFeature
import com.jaldezo.qris.sdk.internal.data.storages.Cache
import com.jaldezo.qris.sdk.internal.enums.BottomSheetStyle
import com.jaldezo.qris.sdk.internal.enums.ButtonStyle
import com.jaldezo.qris.sdk.internal.enums.CobrandFeatures
import com.jaldezo.qris.sdk.internal.enums.PaymentMethodEnum
import com.jaldezo.qris.sdk.internal.enums.TransactionDetailEnum
import com.jaldezo.qris.sdk.internal.helpers.PriceFormatter
import com.jaldezo.qris.sdk.internal.helpers.collectLatestLifecycleFlow
import com.jaldezo.qris.sdk.internal.helpers.viewBinding
import com.jaldezo.qris.sdk.internal.shared.component.dialog.DialogBottomSheet
import com.jaldezo.qris.sdk.internal.shared.component.dialog.VoucherValidationBottomSheet
import com.jaldezo.qris.sdk.internal.shared.component.pin.PinDialog
import com.jaldezo.qris.sdk.internal.shared.component.popup.DlgInfoPopup
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpResendRequestData
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpResendResponse
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.QrTransactionNewOtpRequest
import com.jaldezo.qris.sdk.internal.shared.usersdk.enums.OtpMechanism
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.component.ApOtp
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata.ListenerSdkOtp
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata.OtpArgs
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata.OtpResendData
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata.OtpVerifyData
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.user.dto.Claim
import com.jaldezo.qris.sdk.internal.shared.util.JaldezoQrisSdk
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.viewdata.ApplyVoucherViewData
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewdata.ConfirmationDetailViewData
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.ConfirmationState
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.PaymentMethodState
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.TransactionDetailHistoryState
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.UIConfirmationState
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.VoucherValidationState
import com.jaldezo.qris.sdk.internal.ui.scanner.viewdata.DialogPopUpViewData

/**
 * Also acts as the ApOtp callback, so isAvailableOtp is delivered to this fragment once the OTP
 * attempt lookup started in the TransactionNeedOTP branch finishes.
 */
internal class ConfirmationFragment : ApFragment(R.layout.confirmation_fragment), ApOtp.CallbackOtp {

    internal val binding by viewBinding(ConfirmationFragmentBinding::bind)

    internal val args by navArgs<ConfirmationFragmentArgs>()

    /**
     * The lazy dialogs call requireContext when first used. They must first be touched while the
     * fragment is attached, and then one instance of each is reused for the fragment's lifetime.
     */
    private val dialogBottomSheet by lazy { DialogBottomSheet(requireContext()) }

    private val voucherValidationBottomSheet by lazy { VoucherValidationBottomSheet(requireContext()) }

    private val dialogPopup by lazy { DlgInfoPopup(requireContext()) }

    internal val dialogPin by lazy { PinDialog(requireContext()) }

    /**
     * The view model is built by ConfirmationVmFactory and scoped to this fragment. Its flows are
     * collected in initObserver.
     */
    internal val viewModel: ConfirmationVm by viewModels { ConfirmationVmFactory() }

    /**
     * Read from the common container when the fragment is constructed. It supplies the starting
     * payment method, and onDestroy writes to it.
     */
    private val cache: Cache = Container.commonContainer.cache

    /**
     * Holds four breakdown rows in a fixed order: transaction amount, tip, discount, total. All
     * start hidden at 0.0. Rows are never added or removed, only changed in place by
     * insertDetailData. The adapter always gets the shown subset in this order. For example, with
     * only amount and total shown it gets two rows.
     */
    private val detailData = arrayListOf(
        ConfirmationDetailViewData(
            TransactionDetailEnum.TRANSACTIONAMOUNT,
            TransactionDetailEnum.TRANSACTIONAMOUNT.value,
            0.0,
            isShown = false
        ),
        ConfirmationDetailViewData(
            TransactionDetailEnum.TIP,
            TransactionDetailEnum.TIP.value,
            0.0,
            isShown = false
        ),
        ConfirmationDetailViewData(
            TransactionDetailEnum.DISCOUNT,
            TransactionDetailEnum.DISCOUNT.value,
            0.0,
            isShown = false
        ),
        ConfirmationDetailViewData(
            TransactionDetailEnum.TOTALAMOUNT,
            TransactionDetailEnum.TOTALAMOUNT.value,
            0.0,
            isShown = false
        )
    )

    /**
     * Lazy because it needs a context. It is created once per fragment and outlives each view,
     * which is why onDestroyView detaches it.
     */
    private val detailAdapter: ConfirmationDetailAdapter by lazy {
        ConfirmationDetailAdapter(requireContext())
    }

    /**
     * Starts from the cached selection. In balance-only mode initComponent forces BALANCE, and in
     * multi-source mode the NoVoucherSelected branch replaces it with the card the user picked.
     */
    internal var selectedPaymentMethod: PaymentMethodEnum = cache.getSelectedPaymentMethodCode()

    /**
     * Read once at construction. It chooses between the multi-source payment selector and the
     * single balance widget for the whole life of this fragment.
     */
    private val useFundService: Boolean = CobrandFeatures.MULTI_SOURCE_OF_FUNDS.visibility

    /**
     * Passed to validateTipAmount when Pay is pressed. It is written by the multi-source selector
     * callback, when that callback reports a non-null amount, and by each balance state.
     */
    private var apBalance: Double = 0.0

    private lateinit var apOtp: ApOtp

    /**
     * Built only in the TransactionNeedOTP branch. sendOtp and showOtp read it, so they must not
     * run before that branch, or the lateinit access throws.
     */
    private lateinit var requestResend: OtpResendData<OtpResendRequestData>

    /**
     * The voucher chosen on the voucher list screen, or null. It is set from the fragment result
     * in loadData and read by the discount row, the total calculation, payment, OTP and voucher
     * validation.
     */
    internal var selectedVoucher: ApplyVoucherViewData? = null

    /**
     * Seeded from the navigation transaction amount, then replaced by each CalculatedTotalAmount
     * emission.
     */
    private var totalAmount: Double = 0.0

    override fun initComponent() {
        super.initComponent()
        // Seeds the total with the raw transaction amount until the view model emits a calculated
        // total.
        totalAmount = args.confirmationNavArgs.transactionAmount

        binding.bottomBar.setBtnSingleAndDetailLabel("Bayar")
        binding.compVoucher.setupApplyVoucherComponent()
        binding.detailRecyclerView.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = detailAdapter
        }

        // Multi-source mode shows the selector and lets it decide the method. Balance-only mode
        // hides it and pins the method to BALANCE, so the Pay handler always takes the PIN branch.
        if (useFundService) {
            binding.paymentMethod.visibility = VISIBLE
            binding.balancePaymentMethod.visibility = GONE
        } else {
            binding.paymentMethod.visibility = GONE
            binding.balancePaymentMethod.visibility = VISIBLE
            selectedPaymentMethod = PaymentMethodEnum.BALANCE
        }

        // The fragment is passed in as the OTP callback, which links ApOtp to isAvailableOtp
        // below.
        apOtp = ApOtp(requireContext(), null, null, this, this)
        binding.toolbar.setToolbarForCobrand()

        // eventTracker is nullable, so every tracking call in this class is skipped when no
        // tracker is set.
        JaldezoQrisSdk.eventTracker?.trackEvent("QRIS Confirmation Opened")
    }

    override fun initEventListener() {
        super.initEventListener()
        binding.toolbar.onBackButtonClick {
            findNavController().navigateUp()
        }

        binding.balancePaymentMethod.onTopUpPressedListener {
            val action = ConfirmationFragmentDirections.actionConfirmationToTopUp()
            navigate(action)
        }

        // Opens the voucher list with the current voucher and payment method so the list can mark
        // and filter choices. The amount is truncated by toInt, so 15000.75 is sent as 15000.
        binding.compVoucher.onClick {
            val action = ConfirmationFragmentDirections.actionToApplyVoucherListFragment(
                selectedVoucher,
                selectedPaymentMethod.name,
                merchantId = args.confirmationNavArgs.qrMerchant.merchantId,
                nns = args.confirmationNavArgs.qrMerchant.acquirerNns,
                totalPrice = args.confirmationNavArgs.transactionAmount.toInt()
            )
            findNavController().navigate(action)
        }

        // Nothing happens unless the view model accepts the tip against apBalance. A payment
        // method other than BALANCE or PAYLATER does nothing, but the click is still tracked.
        binding.bottomBar.onClickBtnSingleAndDetail {
            if (viewModel.validateTipAmount(args.confirmationNavArgs.tipAmount, apBalance)
            ) {
                when (val paymentMethod = selectedPaymentMethod) {
                    PaymentMethodEnum.BALANCE -> {
                        // Passes false, the same value the sufficient-balance state uses. This
                        // keeps the button usable while the PIN dialog is open.
                        binding.bottomBar.setBtnSingleAndDetailDisable(false)
                        // Payment is sent only after the PIN is confirmed. Cancelling the PIN does
                        // nothing, so the user stays on this screen. The outcome arrives on
                        // confirmationSharedFlow.
                        dialogPin.show(
                            onSubmit = {
                                viewModel.sendMessage(
                                    ConfirmationAction.PayQris(
                                        transactionToken = args.confirmationNavArgs.transactionToken,
                                        claim = Claim.QRIS_TRANSACTION,
                                        paymentMethodEnum = paymentMethod,
                                        categoryTip = args.confirmationNavArgs.tipAmount?.let {
                                            // A tip row in the request exists only when a tip
                                            // amount is present. It is paired with the tip type
                                            // from the navigation arguments.
                                            CategoryTip(
                                                it, args.confirmationNavArgs.tipType
                                            )
                                        },
                                        couponId = selectedVoucher?.campaignId,
                                        accountTo = null,
                                        pin = it
                                    )
                                )
                            },
                            onDismiss = {},
                        )
                    }

                    PaymentMethodEnum.PAYLATER -> {

                        binding.bottomBar.setBtnSingleAndDetailDisable(false)
                        // The copy carries the selected voucher forward with the paylater
                        // arguments. The other named values are the same as the originals.
                        val navArgs = args.confirmationNavArgs.copy(
                            tipAmount = args.confirmationNavArgs.tipAmount,
                            transactionAmount = args.confirmationNavArgs.transactionAmount,
                            transactionToken = args.confirmationNavArgs.transactionToken,
                            selectedVoucher = selectedVoucher
                        )

                        // The paylater amount is the transaction amount minus the voucher's
                        // redemption value, both truncated to Long. For example, 100000.0 with a
                        // 10000.0 voucher gives 90000. The tip is not part of this figure.
                        val action =
                            ConfirmationFragmentDirections.actionConfirmationFragmentToKredivoFragment(
                                partnerCode = "KREDIVO",
                                amount = args.confirmationNavArgs.transactionAmount.toLong() - (selectedVoucher?.redemptionValue?.toLong()
                                    ?: 0L),
                                itemName = args.confirmationNavArgs.qrMerchant.merchantName,
                                itemCode = args.confirmationNavArgs.qrMerchant.mpan,
                                tenorConfirmationNavArgs = navArgs
                            )
                        findNavController().navigate(action)
                    }

                    else -> {}
                }
                JaldezoQrisSdk.eventTracker?.trackEvent("QRIS Confirmation Pay Clicked")
            }

        }

        // Fired by the multi-source selector. The Pay button is disabled when selection failed,
        // and apBalance is updated only when an amount is reported.
        binding.paymentMethod.paymentMethodChangeListener {
                selectedPaymentMethodCard,
                previousPaymentMethodCard,
                success,
                isUserSelection,
                amount ->

            binding.bottomBar.setBtnSingleAndDetailDisable(!success)
            if (amount != null) {
                apBalance = amount
            }

            // The view model decides whether the current voucher conflicts with the new card. It
            // answers on voucherSelectionFlow with VoucherSelected or NoVoucherSelected.
            viewModel.validateSelectedVoucher(
                isUserSelection,
                selectedPaymentMethodCard,
                previousPaymentMethodCard,
                selectedVoucher
            )
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Handles the final transaction lookup, which is requested after a PIN result or after OTP
        // success. Every outcome except token expiry reports the history to the internal event
        // listener before opening the result screen.
        collectLatestLifecycleFlow(viewModel.transactionDetailViewState) { transactionResultState ->
            when (transactionResultState) {
                is TransactionDetailHistoryState.SuccessTransaction -> {
                    Log.d("SuccessTransaction", "SuccessTransaction $transactionResultState")

                    InternalJaldeZoQris.internalEventListener.onCompleteTransactionHistory(
                        transactionHistoryResult = transactionResultState.transactionHistoryResult
                    )
                    // Success takes the creation time from the lookup result. The pending and
                    // failed branches below use the creation time from the navigation arguments
                    // instead.
                    val action = ConfirmationFragmentDirections.actionConfirmationFragmentToTransactionResultFragment(
                        transactionId = transactionResultState.transactionId,
                        status = transactionResultState.status,
                        merchantName = args.confirmationNavArgs.qrMerchant.merchantName,
                        createdAt = transactionResultState.dateTime,
                        amount = transactionResultState.transactionHistoryResult.amount,
                        qrType = QrFeature.MPM.name,
                        paymentMethod = getString(R.string.transaction_result_method_ap),
                        transactionHistoryResult = transactionResultState.transactionHistoryResult,
                        discount = transactionResultState.transactionHistoryResult.discount,
                        totalAmount = transactionResultState.transactionHistoryResult.totalAmount
                    )
                    findNavController().navigate(action)
                    JaldezoQrisSdk.eventTracker?.trackEvent("QRIS Notification Opened")
                }

                is TransactionDetailHistoryState.PendingTransaction -> {
                    Log.d("PendingTransaction", "PendingTransaction $transactionResultState")

                    InternalJaldeZoQris.internalEventListener.onCompleteTransactionHistory(
                        transactionHistoryResult = transactionResultState.transactionHistoryResult
                    )
                    val action = ConfirmationFragmentDirections.actionConfirmationFragmentToTransactionResultFragment(
                        transactionId = transactionResultState.transactionId,
                        status = transactionResultState.status,
                        merchantName = args.confirmationNavArgs.qrMerchant.merchantName,
                        createdAt = args.confirmationNavArgs.createdAt,
                        amount = transactionResultState.transactionHistoryResult.amount,
                        qrType = QrFeature.MPM.name,
                        paymentMethod = getString(R.string.transaction_result_method_ap),
                        transactionHistoryResult = transactionResultState.transactionHistoryResult,
                        discount = transactionResultState.transactionHistoryResult.discount,
                        totalAmount = transactionResultState.transactionHistoryResult.totalAmount
                    )
                    findNavController().navigate(action)
                    JaldezoQrisSdk.eventTracker?.trackEvent("QRIS Notification Processing Opened")
                }

                is TransactionDetailHistoryState.FailedTransaction -> {
                    dialogPin.resetPin()
                    dialogPin.hide()

                    InternalJaldeZoQris.internalEventListener.onCompleteTransactionHistory(
                        transactionHistoryResult = transactionResultState.transactionHistoryResult
                    )
                    // Unlike the success and pending branches, the failed branch takes the amount
                    // from the state itself rather than from the history result.
                    val action = ConfirmationFragmentDirections.actionConfirmationFragmentToTransactionResultFragment(
                        transactionId = transactionResultState.transactionId,
                        status = transactionResultState.status,
                        merchantName = args.confirmationNavArgs.qrMerchant.merchantName,
                        createdAt = args.confirmationNavArgs.createdAt,
                        amount = transactionResultState.amount,
                        qrType = QrFeature.MPM.name,
                        paymentMethod = getString(R.string.transaction_result_method_ap),
                        transactionHistoryResult = transactionResultState.transactionHistoryResult!!,
                        discount = transactionResultState.transactionHistoryResult.discount,
                        totalAmount = transactionResultState.transactionHistoryResult.totalAmount
                    )
                    findNavController().navigate(action)
                    JaldezoQrisSdk.eventTracker?.trackEvent("QRIS Notification Failed Opened")
                }

                is TransactionDetailHistoryState.TransactionTokenExpired -> {
                    dialogPin.resetPin()
                    dialogPin.hide()
                    dialogBottomSheet.show(
                        imageRes = R.drawable.ic_time_waiting,
                        title = "Sesi Berakhir",
                        description = "Transaksi memakan waktu terlalu lama dan telah kedaluwarsa. Silakan ulangi kembali.",
                        singleButtonLabel = getString(R.string.retry),
                        style = BottomSheetStyle.SINGLE,
                        doOnButtonSingleClick = {
                            navigate(
                                ConfirmationFragmentDirections.actionConfirmationFragmentToGlobalScannerFragment()
                            )
                        },
                        doOnCloseClick = {
                            navigate(
                                ConfirmationFragmentDirections.actionConfirmationFragmentToGlobalScannerFragment()
                            )
                        }
                    )
                }
                else -> {}
            }


        }

        // Handles the immediate result of the pay and OTP-send requests. Most branches clear the
        // PIN entry so a reused dialog starts empty.
        collectLatestLifecycleFlow(viewModel.confirmationSharedFlow) { action ->
            when (action) {

                is ConfirmationState.TransactionNeedOTP -> {
                    dialogPin.resetPin()
                    dialogPin.hide()
                    // Stores the OTP request so that sendOtp can set the delivery mechanism on it
                    // and showOtp can pass the same object as the OTP screen's request body.
                    requestResend = OtpResendData(
                        OtpResendRequestData(
                            "QRIS",
                            action.phoneNumber,
                            Claim.QRIS_TRANSACTION
                        )
                    )
                    // Starts the OTP attempt check. When a mechanism is available, ApOtp calls
                    // back isAvailableOtp, which continues the flow in sendOtp.
                    apOtp.getOtpAttempt(action.phoneNumber)
                }

                is ConfirmationState.QrisTransactionSuccess -> {
                    dialogPin.resetPin()
                    dialogPin.hide()
                    // Whether the direct payment succeeded or failed, the final status comes from
                    // the transaction detail lookup. That lookup answers on
                    // transactionDetailViewState.
                    viewModel.getTransactionDetail(
                        args.confirmationNavArgs.transactionToken
                    )
                }

                is ConfirmationState.QrisTransactionFailed -> {
                    dialogPin.resetPin()
                    dialogPin.hide()
                    viewModel.getTransactionDetail(
                        args.confirmationNavArgs.transactionToken
                    )
                }

                is ConfirmationState.ErrorPinNotMatch -> {
                    // A wrong PIN keeps the dialog open, shows the message and clears the digits
                    // so the user can try again.
                    dialogPin.showError(action.message)
                    dialogPin.resetPin()
                }

                is ConfirmationState.ErrorPinTemporaryLock -> {
                    dialogPin.resetPin()
                    val data = DialogPopUpViewData(
                        title = getString(R.string.jaldezo_sdk_sorry),
                        message = action.message,
                        image = R.drawable.jaldezo_sdk_pin,
                        buttonText = getString(R.string.jaldezo_sdk_back_to_home)
                    )
                    // A temporary lock lets the user leave only to the scanner. The permanent-lock
                    // branch below does the same, but with a fixed message instead of the
                    // server's.
                    dialogPopup.show(data, { navigate(ConfirmationFragmentDirections.actionConfirmationFragmentToGlobalScannerFragment()) })
                }

                is ConfirmationState.ErrorPinPermanentLock -> {
                    val data = DialogPopUpViewData(
                        title = getString(R.string.jaldezo_sdk_sorry),
                        message = getString(R.string.jaldezo_sdk_input_limit_pin_exceeded),
                        image = R.drawable.jaldezo_sdk_pin,
                        buttonText = getString(R.string.jaldezo_sdk_back_to_home)
                    )
                    dialogPin.resetPin()
                    dialogPopup.show(data, { navigate(ConfirmationFragmentDirections.actionConfirmationFragmentToGlobalScannerFragment()) })
                }

                is ConfirmationState.ErrorOtpLock -> {
                    dialogPin.resetPin()
                    dialogBottomSheet.show(
                        title = getString(R.string.jaldezo_sdk_error_callback_otp_title),
                        description = getString(R.string.error_otp_temporary_lock),
                        singleButtonLabel = getString(R.string.jaldezo_sdk_back_to_home),
                        style = BottomSheetStyle.SINGLE,
                        doOnButtonSingleClick = {
                            navigate(
                                ConfirmationFragmentDirections.actionConfirmationFragmentToGlobalScannerFragment()
                            )
                        },
                        doOnCloseClick = {
                            navigate(
                                ConfirmationFragmentDirections.actionConfirmationFragmentToGlobalScannerFragment()
                            )
                        }
                    )
                }

                is ConfirmationState.ErrorConfirmation -> {
                    dialogPin.resetPin()
                    dialogBottomSheet.show(
                        title = getString(R.string.jaldezo_sdk_msg_general_error_title),
                        description = getString(R.string.jaldezo_sdk_msg_general_error),
                        singleButtonLabel = getString(R.string.button_ok),
                        style = BottomSheetStyle.SINGLE,
                        doOnButtonSingleClick = {
                            navigate(
                                ConfirmationFragmentDirections.actionConfirmationFragmentToGlobalScannerFragment()
                            )
                        },
                        doOnCloseClick = {
                            navigate(
                                ConfirmationFragmentDirections.actionConfirmationFragmentToGlobalScannerFragment()
                            )
                        }
                    )
                }

                is ConfirmationState.SendOtpSuccess -> {
                    // The view model has sent the OTP. The response, along with the promotion and
                    // payment lists it built, goes to the OTP screen.
                    showOtp(action.response, action.promotions, action.payments)
                }

                is ConfirmationState.ErrorOtpGeneralError -> {
                    val data = DialogPopUpViewData(
                        title = "Gagal Mengirim OTP",
                        message = "Ada sedikit kendala. Tapi jangan Khawatir, silakan coba lagi untuk mengurangi transaksi, ya.",
                        image = R.drawable.jaldezo_sdk_ic_illustration_otp,
                        buttonText = getString(R.string.retry)
                    )
                    // The confirm action is a no-op, so dismissing the popup leaves the user on
                    // this screen, where they can press Pay again.
                    dialogPopup.show(data, {})
                }

                is ConfirmationState.InsufficientBalanceToPayTip -> {
                    val data = DialogPopUpViewData(
                        title = action.message,
                        message = getString(R.string.jaldezo_sdk_tip_insufficient_balance_info),
                        image = R.drawable.jaldezo_sdk_illustration_rejected,
                        buttonText = getString(R.string.edit_tip)
                    )
                    // Goes back to the previous screen so the user can change the tip.
                    dialogPopup.show(data, { findNavController().navigateUp() })
                }

                else -> {}
            }
        }

        // Used only in balance-only mode, after requestBalance. Each state sets the balance label,
        // selection, warning, top-up button and Pay button together so they never disagree.
        collectLatestLifecycleFlow(viewModel.paymentMethodSharedFlow) { action ->
            when (action) {
                is PaymentMethodState.BalanceSuccessSufficient -> {
                    JaldezoQrisSdk.eventTracker?.trackEvent("QRIS Sufficient Balance")
                    apBalance = action.amount
                    binding.balancePaymentMethod.setValue(PriceFormatter.formatIdr(action.amount))
                    binding.balancePaymentMethod.setPaymentSelected(true)
                    binding.balancePaymentMethod.hideWarning()
                    binding.balancePaymentMethod.hideTopUpButton()
                    binding.bottomBar.setBtnSingleAndDetailDisable(false)
                }

                is PaymentMethodState.BalanceSuccessNotSufficient -> {
                    JaldezoQrisSdk.eventTracker?.trackEvent("QRIS Insufficient Balance")
                    apBalance = action.amount
                    binding.balancePaymentMethod.setValue(PriceFormatter.formatIdr(action.amount))
                    binding.balancePaymentMethod.setPaymentSelected(false)
                    binding.balancePaymentMethod.showWarning("Saldo Tidak Cukup")
                    binding.balancePaymentMethod.showTopUpButton()
                    binding.bottomBar.setBtnSingleAndDetailDisable(true)
                }

                is PaymentMethodState.BalanceError -> {
                    // When the balance could not be loaded, the label shows a placeholder and Pay
                    // stays disabled until a later state arrives.
                    binding.balancePaymentMethod.setValue("Rp-")
                    binding.balancePaymentMethod.setPaymentSelected(false)
                    binding.balancePaymentMethod.showWarning(action.message)
                    binding.balancePaymentMethod.hideTopUpButton()
                    binding.bottomBar.setBtnSingleAndDetailDisable(true)
                }

                else -> {}
            }
        }

        // Keeps the breakdown rows and total in step with the view model's calculations. Each
        // branch changes one row and then reloads the adapter with only the shown rows.
        collectLatestLifecycleFlow(viewModel.uiConfirmationSharedFlow) { action ->
            when (action) {
                is UIConfirmationState.CalculatedTotalAmount -> {
                    totalAmount = action.amount
                    binding.bottomBar.setBottomBarLeadingTitle(
                        value = PriceFormatter.formatIdr(action.amount)
                    )
                    // The total row is always shown once a total is calculated.
                    insertDetailData(TransactionDetailEnum.TOTALAMOUNT, action.amount, true)

                    val displayDetailData = detailData.filter {
                        it.isShown
                    }
                    detailAdapter.reloadData(displayDetailData)

                    // Each new total reloads the payment sources. The multi-source selector
                    // fetches methods for the amount, and balance-only mode asks for the balance,
                    // which comes back on paymentMethodSharedFlow.
                    if (useFundService) {
                        binding.paymentMethod.getPaymentMethods(
                            selectedPaymentMethod,
                            action.amount,
                            args.confirmationNavArgs.fundInquiriesPaymentMethodId
                        )
                    } else {
                        viewModel.requestBalance(action.amount)
                    }
                }

                is UIConfirmationState.TipValidationPercentage -> {
                    // For a percentage tip, the row title becomes the tip label with the
                    // percentage from the navigation arguments in parentheses after it. The value
                    // is the tip amount.
                    insertDetailData(
                        TransactionDetailEnum.TIP,
                        TransactionDetailEnum.TIP.value + " (" + args.confirmationNavArgs.tipPercentage + "%)",
                        args.confirmationNavArgs.tipAmount,
                        action.isShown
                    )

                    val displayDetailData = detailData.filter {
                        it.isShown
                    }
                    detailAdapter.reloadData(displayDetailData)
                }

                is UIConfirmationState.TipValidationNominal -> {
                    // For a fixed tip, the row keeps its default title. Only the value and
                    // visibility change.
                    insertDetailData(
                        TransactionDetailEnum.TIP,
                        args.confirmationNavArgs.tipAmount,
                        action.isShown
                    )

                    val displayDetailData = detailData.filter {
                        it.isShown
                    }
                    detailAdapter.reloadData(displayDetailData)
                }

                is UIConfirmationState.DiscountValidation -> {
                    // The discount is stored as a negative number, so a 5000.0 voucher shows as
                    // -5000.0. With no voucher the value is zero.
                    insertDetailData(
                        TransactionDetailEnum.DISCOUNT,
                        -(selectedVoucher?.redemptionValue ?: 0.0),
                        action.isShown
                    )

                    val displayDetailData = detailData.filter {
                        it.isShown
                    }
                    detailAdapter.reloadData(displayDetailData)
                }
                else -> {}
            }
        }

        // Resolves a payment-method change while a voucher may be applied. VoucherSelected asks
        // the user to confirm that the promo will reset. NoVoucherSelected accepts the new card
        // directly.
        collectLatestLifecycleFlow(viewModel.voucherSelectionFlow) { validation ->
            when (validation) {
                is VoucherValidationState.VoucherSelected -> {
                    voucherValidationBottomSheet.show(
                        isImageVisible = false,
                        title = getString(R.string.jaldezo_sdk_promo_will_reset),
                        description = getString(R.string.jaldezo_sdk_info_promo_will_reset),
                        singleButtonLabel = getString(R.string.jaldezo_sdk_cancel),
                        multipleButtonLabel = getString(R.string.jaldezo_sdk_paylater_continue_text),
                        secondaryButtonStyle = ButtonStyle.FILLED,
                        primaryButtonStyle = ButtonStyle.OUTLINE,
                        style = BottomSheetStyle.HORIZONTAL,
                        imageRes = R.drawable.ic_time_waiting,
                        doOnButtonLeftClick = { validation.previousCard?.performClick() },
                        doOnButtonRightClick = {
                            if (validation.selectedCard.value == PaymentMethodEnum.BALANCE.name) {
                                val discard = binding.paymentMethod.getDiscardPaymentMethodViewData(
                                    validation.previousCard!!
                                )
                                binding.paymentMethod.updateChosenPaymentMethod(discard)
                            } else {
                                binding.paymentMethod.reloadAndSelectBalance()
                            }
                        },
                        doOnCloseClick = { validation.previousCard?.performClick() }

                    )

                }
                is VoucherValidationState.NoVoucherSelected -> {
                    // The card value must be an exact PaymentMethodEnum name, or valueOf throws
                    // IllegalArgumentException.
                    selectedPaymentMethod = PaymentMethodEnum.valueOf(validation.selectedCard.value)
                    // The tip notice is visible only for a non-balance method with a tip above
                    // zero.
                    binding.alertInfoTip.visibility =
                        if (selectedPaymentMethod == PaymentMethodEnum.BALANCE || args.confirmationNavArgs.tipAmount <= 0.0) GONE else VISIBLE
                }
            }
        }
    }

    /**
     * Updates the row whose type matches, in place. A null amount keeps the row's current value. A
     * type with no row does nothing, because detailData holds one row per type.
     */
    fun insertDetailData(type: TransactionDetailEnum, amount: Double?, isShown: Boolean) {
        detailData.firstOrNull { row ->
            row.type == type
        }?.apply {
            this.isShown = isShown
            amount?.let { amount ->
                this.value = amount
            }
        }
    }

    /**
     * Same as the three-argument version, but it can also retitle the row. A null title keeps the
     * existing title. Callers must still reload the adapter to show the change.
     */
    fun insertDetailData(
        type: TransactionDetailEnum,
        title: String?,
        amount: Double?,
        isShown: Boolean
    ) {
        detailData.firstOrNull { row ->
            row.type == type
        }?.apply {
            this.isShown = isShown
            amount?.let { value ->
                this.value = value
            }
            title?.let { title ->
                this.title = title
            }
        }
    }

    override fun loadData() {
        super.loadData()

        // Receives the voucher chosen on the voucher list. A missing parcel gives null and clears
        // the voucher. On API 33 and above the typed getParcelable is used, and older versions use
        // the deprecated untyped call.
        setFragmentResultListener("voucherBundleKey") { _, bundle ->
            val data: ApplyVoucherViewData? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("appliedVoucher", ApplyVoucherViewData::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("appliedVoucher")
            }
            selectedVoucher = data
            // After a voucher change, the discount row is checked again, the voucher card is
            // refreshed and the total is recalculated. That recalculation in turn reloads the
            // payment sources for the new amount.
            viewModel.validateDiscount(selectedVoucher?.benefitType)
            binding.compVoucher.showSelectedVoucherInfo(data)
            viewModel.calculateTotalAmount(
                args.confirmationNavArgs.transactionAmount,
                args.confirmationNavArgs.tipAmount,
                selectedVoucher?.redemptionValue ?: 0.0,
                selectedVoucher?.benefitType,
            )
        }

        binding.compVoucher.showSelectedVoucherInfo(selectedVoucher)

        // The transaction amount row is always shown with the amount from the navigation
        // arguments.
        insertDetailData(
            TransactionDetailEnum.TRANSACTIONAMOUNT,
            args.confirmationNavArgs.transactionAmount,
            true
        )

        // Emits the tip row state, percentage or nominal, based on the tip type.
        viewModel.validateTip(args.confirmationNavArgs.tipType)

        // The first total calculation. Its CalculatedTotalAmount emission starts the first
        // payment-source load.
        viewModel.calculateTotalAmount(
            args.confirmationNavArgs.transactionAmount,
            args.confirmationNavArgs.tipAmount,
            selectedVoucher?.redemptionValue ?: 0.0,
            selectedVoucher?.benefitType
        )
        binding.header.setContent(
            args.confirmationNavArgs.qrMerchant.merchantName,
            args.confirmationNavArgs.qrMerchant.merchantCity,
            args.confirmationNavArgs.qrMerchant.postalCode,
            args.confirmationNavArgs.qrMerchant.countryCode,
            args.confirmationNavArgs.qrMerchant.acquirerName,
            args.confirmationNavArgs.qrMerchant.mpan
        )
    }

    override fun isAvailableOtp(mechanism: OtpMechanism) {
        // Called by ApOtp once a delivery mechanism is available.
        sendOtp(mechanism)
    }

    private fun sendOtp(mechanism: OtpMechanism) {
        // Sets the mechanism on the stored request itself, so the body later passed to the OTP
        // screen carries the same mechanism.
        requestResend.data.mechanism = mechanism
        viewModel.sendOtp(
            data = requestResend.data,
            selectedVoucher = selectedVoucher,
            transactionAmount = args.confirmationNavArgs.transactionAmount,
            tipAmount = args.confirmationNavArgs.tipAmount
        )
    }

    /**
     * Opens the OTP screen with everything it needs to verify and resend on its own. The listener
     * brings control back to this fragment for the final transaction lookup, a forbidden exit,
     * back navigation or an error popup.
     */
    private fun showOtp(response: OtpResendResponse, promotions: List<PromotionCouponCode>? = null, payments: List<Payments>?) {
        findNavController().navigate(
            ConfirmationFragmentDirections.actionConfirmationFragmentToOtpFragment(
                OtpArgs(
                    transactionToken = args.confirmationNavArgs.transactionToken,
                    phoneNumber = response.phoneNumber,
                    otpMechanism = response.otpStatus!!.mechanism,
                    referenceNumber = response.referenceNumber,
                    otpStatusResponse = response.otpStatus!!,
                    url = "qris-service/v1/transactions/otps",
                    body = requestResend,
                    retryURL = "qris-service/v1/transactions/otps",
                    verifyData = OtpVerifyData(
                        QrTransactionNewOtpRequest(
                            tipAmount = args.confirmationNavArgs.tipAmount,
                            transactionAmount = args.confirmationNavArgs.transactionAmount,
                            payments = payments,
                            promotions = promotions
                        )
                    ),
                    listener = object : ListenerSdkOtp {
                        override fun onSuccess(data: Any, statusCode: Long) {
                            Log.d("onSuccess", "onSuccess callback OTP")
                            // A verified OTP fetches the transaction detail. The result then
                            // reaches the transactionDetailViewState observer, which opens the
                            // result screen: that observer follows this screen's view, so the
                            // OTP screen is closed first.
                            findNavController().popBackStack(R.id.confirmationFragment, false)
                            viewModel.getTransactionDetail(
                                args.confirmationNavArgs.transactionToken
                            )
                        }

                        override fun onUnAuthorized() {
                            Log.d("onUnAuthorized", "onUnAuthorized callback OTP")
                            // An unauthorized OTP reports the forbidden transaction and closes the
                            // hosting activity, leaving this flow completely.
                            InternalJaldeZoQris.internalEventListener.onTransactionForbidden()
                            activity?.finish()
                        }

                        override fun onBackPressed() {
                            findNavController().navigateUp()
                        }

                        override fun onError(data: Any) {
                            Log.d("onError", "onError callback OTP")
                            val popupData = DialogPopUpViewData(
                                title = getString(R.string.jaldezo_sdk_error_callback_otp_title),
                                message = getString(R.string.jaldezo_sdk_error_callback_otp_desc),
                                image = R.drawable.jaldezo_sdk_illustration_rejected,
                                buttonText = getString(R.string.retry)
                            )
                            // Confirming the popup goes back one screen.
                            dialogPopup.show(popupData, { findNavController().navigateUp() })
                        }
                    }
                )
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter, which outlives the view. This unregisters the destroyed
        // RecyclerView from it, so the old view is not kept reachable while the fragment lives on.
        binding.detailRecyclerView.adapter = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the cached method to BALANCE, so the next confirmation fragment starts from
        // balance rather than from this screen's last choice.
        cache.setSelectedPaymentMethodCode(PaymentMethodEnum.BALANCE)
    }
}
