/*
 * Shows the paylater tenor choices for a QRIS payment and drives the payment from tenor selection
 * through PIN entry, optional OTP and on to a web page or a result screen. loadData asks the view
 * model for tenors, and kredivoTenorViewState fills the two-column grid and enables the pay
 * button. Picking a tenor fills the loan summary, and the pay button opens a PIN dialog whose
 * submit calls requestTransactionQris. Each reply on confirmationSharedFlow picks the next step:
 * open the web page, start OTP, show an error or fetch transaction detail.
 * transactionDetailViewState then moves to the result screen or back to the scanner.
 */
package com.jaldezo.qris.sdk.internal.ui.kredivoTenor

import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.FragmentKredivoTenorBinding
import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris
import com.jaldezo.qris.sdk.internal.base.ApFragment
import com.jaldezo.qris.sdk.internal.containers.Container
import com.jaldezo.qris.sdk.internal.data.models.request.Payments
import com.jaldezo.qris.sdk.internal.data.models.request.PromotionCouponCode
import com.jaldezo.qris.sdk.internal.data.models.response.QrFeature
import com.jaldezo.qris.sdk.internal.data.models.response.QrisTransactionResponse
import com.jaldezo.qris.sdk.internal.enums.BottomSheetStyle
import com.jaldezo.qris.sdk.internal.enums.PaymentMethodEnum
import com.jaldezo.qris.sdk.internal.helpers.collectLatestLifecycleFlow
import com.jaldezo.qris.sdk.internal.helpers.viewBinding
import com.jaldezo.qris.sdk.internal.helpers.viewModelFactory
import com.jaldezo.qris.sdk.internal.shared.component.dialog.DialogBottomSheet
import com.jaldezo.qris.sdk.internal.shared.component.pin.PinDialog
import com.jaldezo.qris.sdk.internal.shared.component.popup.DlgInfoPopup
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpResendRequestData
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpResendResponse
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.QrTransactionNewOtpRequest
import com.jaldezo.qris.sdk.internal.shared.usersdk.enums.OtpMechanism
import com.jaldezo.qris.sdk.internal.shared.usersdk.helper.visible
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.component.ApOtp
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata.ListenerSdkOtp
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata.OtpArgs
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata.OtpResendData
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata.OtpVerifyData
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.user.dto.Claim
import com.jaldezo.qris.sdk.internal.ui.confirmation.ConfirmationFragmentDirections
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.ConfirmationState
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewstate.TransactionDetailHistoryState
import com.jaldezo.qris.sdk.internal.ui.kredivoTenor.component.KredivoTenorAdapter
import com.jaldezo.qris.sdk.internal.ui.kredivoTenor.viewdata.KredivoTenorViewdata
import com.jaldezo.qris.sdk.internal.ui.kredivoTenor.viewstate.KredivoTenorState
import com.jaldezo.qris.sdk.internal.ui.scanner.viewdata.DialogPopUpViewData
import com.squareup.moshi.Moshi

/**
 * Implements ApOtp.CallbackOtp so that apOtp can report a usable OTP mechanism back through
 * isAvailableOtp, which starts sendOtp.
 */
internal class KredivoTenorFragment : ApFragment(R.layout.fragment_kredivo_tenor), ApOtp.CallbackOtp {
    /**
     * The binding is only usable while the fragment's view exists, so the handlers that touch it
     * rely on the view being alive.
     */
    private val binding by viewBinding(FragmentKredivoTenorBinding::bind)
    /**
     * Lazy because the adapter needs a context, which exists only once the fragment is attached.
     * Its selected tenor is read at PIN submit and at OTP send, so both use whatever is selected
     * at that moment.
     */
    val adapter by lazy { KredivoTenorAdapter(requireContext()) }
    val data: MutableList<KredivoTenorViewdata> = mutableListOf()

    /**
     * tenorConfirmationNavArgs carries the transaction token, amounts, voucher, inquiry id,
     * merchant and creation time that are reused in every request and navigation below.
     */
    private val args by navArgs<KredivoTenorFragmentArgs>()
    private val dialogPopup by lazy { DlgInfoPopup(requireContext()) }
    private val dialogBottomSheet by lazy { DialogBottomSheet(requireContext()) }

    /**
     * Assigned only in the TransactionNeedOTP branch. sendOtp and showOtp read it, so they must
     * run after that branch, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var requestResend: OtpResendData<OtpResendRequestData>

    /**
     * Passing this fragment as both callback and lifecycle owner ties OTP-attempt checks to this
     * screen's lifecycle and sends their outcome to isAvailableOtp.
     */
    private val apOtp by lazy {
        ApOtp(
            context = requireContext(),
            callback = this,
            lifecycleOwner = this
        )
    }

    /**
     * A separate bottom sheet from dialogBottomSheet, used only for tenor-loading errors, so those
     * dialogs don't share an instance with the payment error sheets.
     */
    private val apDialog by lazy { DialogBottomSheet(requireContext()) }
    private val dialogPin by lazy { PinDialog(requireContext()) }
    /**
     * The view model is scoped to this fragment and built through a factory so that it can receive
     * the paylater service from the shared service container.
     */
    private val viewModel: KredivoTenorVm by viewModels { viewModelFactory { KredivoTenorVm(Container.serviceContainer.kredivoService) } }


    /**
     * Writes the chosen mechanism into the shared requestResend object before sending. showOtp
     * later passes that same object as resendData, so the OTP screen resends with this mechanism.
     * With no tenor selected, the tenure sent is an empty string.
     */
    private fun sendOtp(mechanism: OtpMechanism) {
        requestResend.data.mechanism = mechanism
        viewModel.sendOtp(
            requestResend.data,
            args.tenorConfirmationNavArgs.selectedVoucher,
            args.tenorConfirmationNavArgs.transactionAmount,
            args.tenorConfirmationNavArgs.tipAmount,
            PaymentMethodEnum.PAYLATER,
            adapter.getSelectedTenor()?.tenure.orEmpty()
        )
    }

    /**
     * Called once the OTP has been sent. It builds the verify payload and a listener, then
     * navigates to the OTP screen, which reports its outcome through that listener.
     */
    private fun showOtp(
        response: OtpResendResponse,
        promotions: List<PromotionCouponCode>? = null,
        payments: List<Payments>
    ) {
        val reference = response.referenceNumber
        // The non-null assertion throws if the response has no otpStatus, so the send-OTP reply
        // must always include it.
        val mechanism = response.otpStatus!!.mechanism
        val phoneNumber = response.phoneNumber
        // Payments and promotions come from the SendOtpSuccess state, so the verified transaction
        // matches what the view model sent when requesting the OTP.
        val requestParams = QrTransactionNewOtpRequest(
            tipAmount = args.tenorConfirmationNavArgs.tipAmount,
            transactionAmount = args.tenorConfirmationNavArgs.transactionAmount,
            payments = payments,
            promotions = promotions
        )

        // verify request data
        val verifyData = OtpVerifyData<QrTransactionNewOtpRequest>(requestParams)

        // The OTP screen calls these callbacks, so any navigation done inside them starts from the
        // OTP screen's place in the back stack.
        val listener = object : ListenerSdkOtp {
            override fun onBackPressed() {
                findNavController().navigateUp()
            }

            // The host is told the transaction is forbidden and the whole activity closes, ending
            // the SDK flow rather than returning to this screen.
            override fun onUnAuthorized() {
                Log.d("onUnAuthorized", "onUnAuthorized callback OTP")
                InternalJaldeZoQris.internalEventListener.onTransactionForbidden()
                activity?.finish()
            }

            // The body arrives untyped. It is written to JSON with Moshi and then read back as
            // QrisTransactionResponse to get typed fields. A VOID status sends the flow to
            // fetching transaction detail, handled by the transactionDetailViewState observer. Any
            // other status opens the web page, using an empty URL when none is present.
            override fun onSuccess(body: Any, statusCode: Long) {
                val moshi = Moshi.Builder().build()
                val json = moshi.adapter(Any::class.java).toJson(body)
                val responseAdapter = moshi.adapter(QrisTransactionResponse::class.java)
                val transactionResponse = responseAdapter.fromJson(json)
                findNavController().popBackStack(R.id.kredivoFragment, false)
                if (transactionResponse?.status == "VOID") {
                    viewModel.getTransactionDetail(args.tenorConfirmationNavArgs.transactionToken)
                } else {
                    val url = transactionResponse?.paylaterWebUrl ?: ""
                    val action = KredivoTenorFragmentDirections.actionKredivoTenorFragmentToKredivoWebviewFragment(
                        url = url,
                        tenorConfirmationNavArgs = args.tenorConfirmationNavArgs
                    )
                    findNavController().navigate(action)
                }
            }

            // After the retry popup closes, the host is told the transaction is forbidden and
            // navigation pops back to the graph's start destination. Passing false keeps that
            // start destination on the stack.
            override fun onError(body: Any) {
                Log.d("onError", "onError callback OTP")
                val dialogData = DialogPopUpViewData(
                    getString(R.string.jaldezo_sdk_error_callback_otp_title),
                    getString(R.string.jaldezo_sdk_error_callback_otp_desc),
                    R.drawable.jaldezo_sdk_illustration_rejected,
                    getString(R.string.retry)
                )
                dialogPopup.show(
                    data = dialogData,
                    onDismiss = {
                        InternalJaldeZoQris.internalEventListener.onTransactionForbidden()
                        findNavController().popBackStack(
                            findNavController().graph.startDestinationId,
                            false
                        )
                    }
                )
            }
        }

        // The OTP screen gets both the resend and verify payloads plus the listener, so it can
        // resend and verify on its own and then hand control back here.
        val action = KredivoTenorFragmentDirections.actionConfirmationFragmentToOtpFragment(
            OtpArgs(
                transactionToken = args.tenorConfirmationNavArgs.transactionToken,
                phoneNumber = phoneNumber,
                otpMechanism = mechanism,
                referenceNumber = reference,
                otpStatusResponse = response.otpStatus!!,
                url = "qris-service/v1/transactions/otps",
                body = requestResend,
                retryURL = "qris-service/v1/transactions/otps",
                verifyData = verifyData,
                listener = listener
            )
        )
        findNavController().navigate(action)
    }

    /**
     * Lays tenors out in two columns and keeps the pay button disabled until a TenorSuccess state
     * enables it, so no payment can start before tenors have loaded.
     */
    override fun initComponent() {
        super.initComponent()
        binding.rvTenor.setHasFixedSize(true)
        binding.rvTenor.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvTenor.adapter = adapter
        binding.rvTenor.setHasFixedSize(true)
        binding.bottomBar.setButtonPrimaryDisable(true)

    }

    /**
     * Wires back navigation, tenor selection and the pay button. The adapter is only populated
     * later, by the tenor observer.
     */
    override fun initEventListener() {
        super.initEventListener()
        binding.apply {
            toolbar.onBackButtonClick { findNavController().navigateUp() }
            // Fills the loan summary from the picked tenor. The service fee, interest and admin
            // amounts are shown only when above zero. For example, serviceFee 0 with
            // interestAmount 5000 hides the fee row but shows the interest row.
            adapter.setOnItemSelectListener {
                tvLoanAmount.text = it.baseAmountFormatted
                tvLoanFee.text = it.serviceFeeFormatted
                tvLoanTotal.text = it.installmentAmountFormatted
                tvInterestAmount.text = it.interestAmountFormatted
                tvAdminAmount.text = it.mdrAmountFormatted
                tvLoanFee.visibility = if (it.serviceFee > 0) View.VISIBLE else View.GONE
                tvLoanFeeLabel.visibility = if (it.serviceFee > 0) View.VISIBLE else View.GONE
                tvInterestAmount.visibility = if (it.interestAmount > 0) View.VISIBLE else View.GONE
                tvInterestLabel.visibility = if (it.interestAmount > 0) View.VISIBLE else View.GONE
                tvAdminAmount.visibility = if (it.mdrAmount > 0) View.VISIBLE else View.GONE
                bottomBar.setButtonPrimaryDisable(false)
            }
            // Opens the PIN dialog. Its submit sends the PIN, the navigation arguments and the
            // currently selected tenure as a PAYLATER transaction. The reply arrives on
            // confirmationSharedFlow, which decides whether the dialog is cleared, hidden or shows
            // an error.
            binding.bottomBar.onClickButtonPrimary {
                dialogPin.show(
                    onSubmit = {
                        viewModel.requestTransactionQris(
                            pin = it,
                            transactionToken = this@KredivoTenorFragment.args.tenorConfirmationNavArgs.transactionToken,
                            selectedVoucher = args.tenorConfirmationNavArgs.selectedVoucher,
                            inquiryId = args.tenorConfirmationNavArgs.inquiryId,
                            transactionAmount = args.tenorConfirmationNavArgs.transactionAmount,
                            tipAmount = args.tenorConfirmationNavArgs.tipAmount,
                            method = PaymentMethodEnum.PAYLATER,
                            tenure = adapter.getSelectedTenor()?.tenure.orEmpty()
                        )
                    }, onDismiss = {

                    }
                )
            }
        }
    }

    /**
     * Three flows are collected with the latest-value helper, so a newer emission cancels any
     * handler still running for an older one.
     */
    override fun initObserver() {
        super.initObserver()
        // Fed by getTransactionDetail, which runs when a transaction fails at request time or when
        // OTP verification returns VOID.
        collectLatestLifecycleFlow(viewModel.transactionDetailViewState) {
            // On success, the transaction date comes from the state's dateTime, while the pending
            // and failed branches use the createdAt value from the navigation arguments.
            if (it is TransactionDetailHistoryState.SuccessTransaction) {
                val action =
                    ConfirmationFragmentDirections.actionConfirmationFragmentToTransactionResultFragment(
                        transactionId = it.transactionId,
                        status = it.status,
                        merchantName = args.tenorConfirmationNavArgs.qrMerchant.merchantName,
                        createdAt = it.dateTime,
                        amount = it.amount,
                        qrType = QrFeature.MPM.name,
                        transactionHistoryResult = it.transactionHistoryResult,
                        paymentMethod = getString(R.string.transaction_result_method_kredivo),
                        discount = it.transactionHistoryResult.discount,
                        totalAmount = it.transactionHistoryResult.totalAmount
                    )
                findNavController().navigate(action)
            } else if (it is TransactionDetailHistoryState.PendingTransaction) {
                Log.d("PendingTransaction", "PendingTransaction $it")
                val action =
                    KredivoTenorFragmentDirections.actionKredivoTenorFragmentToTransactionResultFragment(
                        transactionId = it.transactionId,
                        status = it.status,
                        merchantName = args.tenorConfirmationNavArgs.qrMerchant.merchantName,
                        createdAt = args.tenorConfirmationNavArgs.createdAt,
                        amount = it.amount,
                        qrType = QrFeature.MPM.name,
                        transactionHistoryResult = it.transactionHistoryResult,
                        paymentMethod = getString(R.string.transaction_result_method_kredivo),
                        discount = it.transactionHistoryResult.discount,
                        totalAmount = it.transactionHistoryResult.totalAmount
                    )
                findNavController().navigate(action)
            } else if (it is TransactionDetailHistoryState.FailedTransaction) {
                dialogPin.resetPin()
                dialogPin.hide()
                InternalJaldeZoQris.internalEventListener.onCompleteTransactionHistory(it.transactionHistoryResult)
                val action =
                    KredivoTenorFragmentDirections.actionKredivoTenorFragmentToTransactionResultFragment(
                        transactionId = it.transactionId,
                        status = it.status,
                        merchantName = args.tenorConfirmationNavArgs.qrMerchant.merchantName,
                        createdAt = args.tenorConfirmationNavArgs.createdAt,
                        amount = it.amount,
                        qrType = QrFeature.MPM.name,
                        transactionHistoryResult = it.transactionHistoryResult,
                        paymentMethod = getString(R.string.transaction_result_method_kredivo),
                        discount = it.transactionHistoryResult.discount,
                        totalAmount = it.transactionHistoryResult.totalAmount
                    )
                findNavController().navigate(action)
            } else if (it is TransactionDetailHistoryState.TransactionTokenExpired) {
                dialogPin.resetPin()
                dialogPin.hide()
                dialogBottomSheet.show(
                    imageRes = R.drawable.ic_time_waiting,
                    title = "Sesi Berakhir",
                    description = "Transaksi memakan waktu terlalu lama dan telah kedaluwarsa. Silakan ulangi kembali.",
                    style = BottomSheetStyle.SINGLE,
                    singleButtonLabel = getString(R.string.retry),
                    doOnCloseClick = {
                        findNavController().popBackStack(
                            R.id.scannerFragment,
                            false
                        )
                    },
                    doOnButtonSingleClick = {
                        findNavController().popBackStack(
                            R.id.scannerFragment,
                            false
                        )
                    }
                )
            }
        }

        // Fed by the PIN submit and by sendOtp, so it handles both transaction outcomes and
        // OTP-send outcomes.
        collectLatestLifecycleFlow(viewModel.confirmationSharedFlow) {
            // The PIN dialog is cleared and hidden before opening the web page that continues the
            // paylater payment.
            if (it is ConfirmationState.QrisKredivoTransactionSuccess) {
                dialogPin.resetPin()
                dialogPin.hide()
                val action = KredivoTenorFragmentDirections.actionKredivoTenorFragmentToKredivoWebviewFragment(
                    url = it.paylaterUrl,
                    tenorConfirmationNavArgs = args.tenorConfirmationNavArgs
                )
                findNavController().navigate(action)
            } else if (it is ConfirmationState.QrisTransactionFailed) {
                dialogPin.resetPin()
                dialogPin.hide()
                viewModel.getTransactionDetail(
                    transactionToken = args.tenorConfirmationNavArgs.transactionToken
                )
            } else if (it is ConfirmationState.TransactionNeedOTP) {
                dialogPin.resetPin()
                dialogPin.hide()
                val bodyData = OtpResendRequestData(
                    mobileNumber = it.phoneNumber,
                    claim = Claim.QRIS_TRANSACTION,
                    productCode = "QRIS"
                )
                requestResend = OtpResendData(bodyData)
                apOtp.getOtpAttempt(it.phoneNumber)
            } else if (it is ConfirmationState.ErrorPinNotMatch) {
                dialogPin.showError(it.message)
                dialogPin.resetPin()
            } else if (it is ConfirmationState.ErrorPinTemporaryLock) {
                dialogPin.resetPin()
                val dialogData = DialogPopUpViewData(
                    title = getString(R.string.jaldezo_sdk_sorry),
                    message = it.message,
                    image = R.drawable.jaldezo_sdk_pin,
                    buttonText = getString(R.string.jaldezo_sdk_back_to_home)
                )
                dialogPopup.show(dialogData, onDismiss = {
                    activity?.finish()
                    InternalJaldeZoQris.internalEventListener.onTransactionFailed()
                })
            } else if (it is ConfirmationState.ErrorPinPermanentLock) {
                val dialogData = DialogPopUpViewData(
                    title = getString(R.string.jaldezo_sdk_sorry),
                    message = getString(R.string.jaldezo_sdk_input_limit_pin_exceeded),
                    image = R.drawable.jaldezo_sdk_pin,
                    buttonText = getString(R.string.jaldezo_sdk_back_to_home)
                )
                dialogPin.resetPin()
                dialogPopup.show(dialogData, onDismiss = {
                    InternalJaldeZoQris.internalEventListener.onTransactionFailed()
                    activity?.finish()
                })
            } else if (it is ConfirmationState.ErrorOtpLock) {
                dialogPin.resetPin()
                dialogBottomSheet.show(
                    title = getString(R.string.jaldezo_sdk_error_callback_otp_title),
                    description = getString(R.string.error_otp_temporary_lock),
                    singleButtonLabel = getString(R.string.jaldezo_sdk_back_to_home),
                    style = BottomSheetStyle.SINGLE,
                    doOnButtonSingleClick = {
                        dialogPin.hide()
                        activity?.finish()
                        InternalJaldeZoQris.internalEventListener.onTransactionFailed()
                    },
                    doOnCloseClick = {
                        dialogPin.hide()
                        activity?.finish()
                        InternalJaldeZoQris.internalEventListener.onTransactionFailed()
                    }
                )
            } else if (it is ConfirmationState.ErrorConfirmation) {
                dialogPin.resetPin()
                dialogBottomSheet.show(
                    title = getString(R.string.jaldezo_sdk_msg_general_error_title),
                    description = getString(R.string.jaldezo_sdk_msg_general_error),
                    singleButtonLabel = getString(R.string.button_ok),
                    style = BottomSheetStyle.SINGLE,
                    doOnButtonSingleClick = {
                        dialogPin.hide()
                    },
                    doOnCloseClick = {
                        dialogPin.hide()
                    }
                )
            } else if (it is ConfirmationState.SendOtpSuccess) {
                showOtp(it.response, it.promotions, it.payments)

            } else if (it is ConfirmationState.ErrorOtpGeneralError) {
                val dialogData = DialogPopUpViewData(
                    title = "Gagal Mengirim OTP",
                    message = "Ada sedikit kendala. Tapi jangan Khawatir, " +
                            "silakan coba lagi untuk mengurangi transaksi, ya.",
                    image = R.drawable.jaldezo_sdk_ic_illustration_otp,
                    buttonText = getString(R.string.retry)
                )
                dialogPopup.show(
                    data = dialogData,
                    onDismiss = {
                        InternalJaldeZoQris.internalEventListener.onTransactionFailed()
                    }
                )
            }
        }
        // Reflects the tenor request made in loadData.
        collectLatestLifecycleFlow(viewModel.kredivoTenorViewState) {
            // Shows the loan detail area, fills the grid and enables the pay button. Until this
            // state arrives, the button stays disabled.
            if (it is KredivoTenorState.TenorSuccess) {
                binding.clLoanDetail.visible()
                adapter.loadData(it.data)
                binding.bottomBar.setButtonPrimaryDisable(adapter.getSelectedTenor() == null)
            } else if (it is KredivoTenorState.TenorFailed) {
                apDialog.show(
                    imageRes = R.drawable.jaldezo_sdk_ic_illustration_error,
                    title = "Permintaan Belum Dapat Diproses",
                    description = "Ada sedikit kendala, nih. Coba lagi nanti, ya.",
                    singleButtonLabel = "Oke",
                    doOnButtonSingleClick = {
                        findNavController().navigateUp()
                    },
                    doOnCloseClick = {
                        findNavController().navigateUp()
                    }
                )
            } else if (it is KredivoTenorState.TenorConnectionError) {
                apDialog.show(
                    imageRes = R.drawable.jaldezo_sdk_ic_connection_lost,
                    title = "Internet Terputus",
                    description = "Periksa koneksi internet kamu dan coba lagi.",
                    singleButtonLabel = "Coba Lagi",
                    doOnButtonSingleClick = {
                        adapter.resetData()
                        loadData()
                    },
                    doOnCloseClick = {
                        adapter.resetData()
                        loadData()
                    }
                )
            }
        }
    }

    /**
     * ApOtp calls this when an OTP mechanism is available, which leads into sendOtp.
     */
    override fun isAvailableOtp(mechanism: OtpMechanism) {
        sendOtp(mechanism)
    }

    /**
     * Requests tenors with a fixed credit code and order type plus the amount and item details
     * from the navigation arguments. The connection-error retry calls this again.
     */
    override fun loadData() {
        super.loadData()
        viewModel.getTenor(
            creditCode = "KREDIVO",
            amount = args.amount,
            orderType = "QRIS",
            itemName = args.itemName,
            itemCode = args.itemCode
        )
    }
}
