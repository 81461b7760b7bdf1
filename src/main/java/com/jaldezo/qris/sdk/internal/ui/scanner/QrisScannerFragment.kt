/*
 * Scans a QRIS code from the camera or from a picked gallery image, sends the decoded text to
 * QrisScannerVm for an inquiry, and routes the result. Two flows from the view model drive the
 * screen. The inquiry flow leads to amount entry for a static QR or to confirmation for a dynamic
 * QR, shows error popups and toggles the CPM button. The UI state flow toggles the tap button and
 * opens tap confirmation or onboarding. Scanning starts only once camera permission is granted and
 * stops in onDestroyView, and both back paths report a cancelled transaction and finish the
 * activity.
 */
package com.jaldezo.qris.sdk.internal.ui.scanner

import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.QrisScannerFragmentBinding
import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris
import com.jaldezo.qris.sdk.internal.base.ApFragment
import com.jaldezo.qris.sdk.internal.containers.Container
import com.jaldezo.qris.sdk.internal.enums.PermissionType
import com.jaldezo.qris.sdk.internal.helpers.collectLatestLifecycleFlow
import com.jaldezo.qris.sdk.internal.helpers.requestCameraPermission
import com.jaldezo.qris.sdk.internal.helpers.requestExternalPermission
import com.jaldezo.qris.sdk.internal.helpers.requestNfcPermission
import com.jaldezo.qris.sdk.internal.helpers.viewBinding
import com.jaldezo.qris.sdk.internal.helpers.viewModelFactory
import com.jaldezo.qris.sdk.internal.shared.component.popup.DlgInfoPopup
import com.jaldezo.qris.sdk.internal.shared.util.JaldezoQrisSdk
import com.jaldezo.qris.sdk.internal.ui.confirmation.viewdata.ConfirmationNavArgs
import com.jaldezo.qris.sdk.internal.ui.scanner.viewdata.DialogPopUpViewData
import com.jaldezo.qris.sdk.internal.ui.scanner.viewstate.QrisScannerState
import com.jaldezo.qris.sdk.internal.ui.scanner.viewstate.QrisUIScannerState

internal class QrisScannerFragment : ApFragment(R.layout.qris_scanner_fragment) {

    private val binding by viewBinding(QrisScannerFragmentBinding::bind)

    /**
     * The factory builds the view model from the shared scanner service and common cache in
     * Container. viewModels keeps one instance per fragment, so the same flows are collected again
     * after a configuration change.
     */
    private val viewModel by viewModels<QrisScannerVm> {
        viewModelFactory {
            QrisScannerVm(
                Container.serviceContainer.scannerService,
                Container.commonContainer.cache
            )
        }
    }

    /**
     * Lazy, so requireContext runs on the first show, after the fragment is attached. One popup
     * instance is reused by every error path in this screen.
     */
    private val dialogPopup by lazy { DlgInfoPopup(requireContext()) }

    /**
     * Set only by resultLauncher, from the URI returned by the gallery picker.
     */
    private var imageUri: Uri? = null

    /**
     * Gives both the tap and CPM buttons the same colour resource, and runs once per
     * initComponent.
     */
    private fun setApbutton() {
        binding.btnQrCodeTap.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.jaldezo_blue)
        )
        binding.btnQrCodeCpm.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.jaldezo_blue)
        )
    }

    /**
     * Shown for GeneralError. Closing the popup restarts the camera scanner so the user can scan
     * another code. Title and message are fixed text here, while the button text comes from
     * resources.
     */
    private fun showErrorDialog() {
        val data = DialogPopUpViewData(
            title = "QR Tidak Teridentifikasi",
            message = "Maaf kode QR ini tidak terdaftar di sistem kami, coba scan kode lainnya ya.",
            image = R.drawable.jaldezo_sdk_illustration_rejected,
            buttonText = getString(R.string.register_back_button)
        )

        this@QrisScannerFragment.apply {
            dialogPopup.show(data) {
                binding.cameraOverlay.restartCameraScanner(requireActivity())
            }
        }
    }

    /**
     * Shown for InvalidMerchant. Like the general error, closing it resumes scanning.
     */
    private fun showErrorFraudDialog() {
        val data = DialogPopUpViewData(
            title = "QR Tidak Dikenali",
            message = "Maaf, kode QR ini tidak dapat dikenali pada sistem kami.",
            image = R.drawable.jaldezo_sdk_illustration_rejected,
            buttonText = getString(R.string.register_back_button)
        )

        this@QrisScannerFragment.apply {
            dialogPopup.show(data) {
                binding.cameraOverlay.restartCameraScanner(requireActivity())
            }
        }
    }

    /**
     * Shown for InvalidToken. Unlike the other popups, closing it does not resume scanning: it
     * reports a forbidden transaction to the internal event listener and finishes the activity.
     */
    private fun showErrorSdkTokenNotValidDialog() {
        val data = DialogPopUpViewData(
            title = "Gagal Menghubungkan",
            message = "Silakan coba lagi nanti atau hubungi pusat bantuan.",
            image = R.drawable.jaldezo_sdk_ic_forbidden_foreground,
            buttonText = getString(R.string.register_back_button)
        )

        this@QrisScannerFragment.apply {
            dialogPopup.show(data) {
                InternalJaldeZoQris.internalEventListener.onTransactionForbidden()
                activity?.finish()
            }
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts,
     * which the Activity Result API requires. Only a RESULT_OK pick is handled, so a cancelled
     * pick leaves the scanner as it was. The picked image URI is passed to the camera overlay for
     * decoding.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            result ->
        if (result.resultCode == RESULT_OK) {
            val data: Intent? = result.data
            imageUri = data?.data
            binding.cameraOverlay.getQRText(imageUri!!)
        }
    }

    /**
     * Tracks the opening and asks the view model for cobrand features, whose answer arrives later
     * through initObserver as QrisCpmEnabled or QrisCpmDisabled. It then requests camera
     * permission: if granted, the scanner starts; if denied, the settings dialog is shown for
     * CAMERA.
     */
    override fun initComponent() {
        super.initComponent()

        JaldezoQrisSdk.eventTracker?.trackEvent("QRIS Scan Camera Opened")
        viewModel.requestCobrandFeatures()
        setApbutton()
        requestCameraPermission(
            permitted = {
                binding.cameraOverlay.restartCameraScanner(requireActivity())
            },
            denied = {
                showGoToSettingsDialog(this, PermissionType.CAMERA)
            }
        )

        binding.toolbar.setToolbarForCobrand()
    }

    override fun initEventListener() {
        super.initEventListener()
        // Every decoded QR text, from the camera or from a gallery image, becomes an inquiry
        // request on the view model.
        binding.cameraOverlay.onGetQrResult {
            viewModel.requestInquiry(it)
        }
        binding.toolbar.onBackButtonClick {
            InternalJaldeZoQris.internalEventListener.onTransactionCanceled()
            activity?.finish()
        }

        // Bound to viewLifecycleOwner, so the callback is removed with the view. The system back
        // button does the same as the toolbar back button.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            InternalJaldeZoQris.internalEventListener.onTransactionCanceled()
            activity?.finish()
        }

        // Opening the gallery needs external storage permission. On success an ACTION_PICK on
        // external images is launched through resultLauncher; on failure the settings dialog is
        // shown for GALLERY.
        binding.layoutGallery.setOnClickListener {
            JaldezoQrisSdk.eventTracker?.trackEvent("QRIS Scan Gallery Clicked")
            requestExternalPermission(
                permitted = {
                    val intent = Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    )
                    resultLauncher.launch(intent)
                },
                denied = {
                    showGoToSettingsDialog(this, PermissionType.GALLERY)
                }
            )
        }

        binding.layoutFlash.setOnClickListener {
            binding.cameraOverlay.switchCameraFlash()
        }

        // CPM navigates straight away. Tap instead asks the view model to validate, and the
        // outcome arrives through qrisScannerUIStateFlow.
        binding.btnQrCodeCpm.setOnClick {
            navigate(QrisScannerFragmentDirections.actionScannerFragmentToCpmAuthFragment())
        }

        binding.btnQrCodeTap.setOnClick {
            viewModel.validateQrisTap()
        }
    }

    private fun showGoToSettingsDialog(
        fragment: ApFragment,
        type: PermissionType
    ) {
        // Because the when is used as an expression, it must cover every PermissionType value. It
        // yields a pair of string resource ids for the dialog title and message.
        val (title, message) = when (type) {
            PermissionType.CAMERA -> R.string.jaldezo_sdk_title_access_camera_not_allowed to
                R.string.jaldezo_sdk_description_access_camera_not_allowed
            PermissionType.GALLERY -> R.string.jaldezo_sdk_title_access_media_not_allowed to
                R.string.jaldezo_sdk_description_access_media_not_allowed
        }

        fragment.requireContext().let {
            AlertDialog.Builder(it)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.jaldezo_sdk_go_to_settings) { _, _ ->
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        // The package URI built from this app's package name opens this app's own
                        // details page in system settings. The negative button just dismisses the
                        // dialog.
                        data = Uri.fromParts("package", fragment.requireContext().packageName, null)
                    }.let(fragment::startActivity)
                }
                .setNegativeButton(R.string.jaldezo_sdk_cancel, null)
                .show()
        }
    }

    override fun initObserver() {
        super.initObserver()
        // collectLatest cancels the handling of a previous state if a new one arrives first.
        // States not listed fall to else and are ignored.
        collectLatestLifecycleFlow(viewModel.qrisScannerInquirySharedFlow) {
            when (it) {
                is QrisScannerState.InquirySuccessStaticQr -> {
                    // Static QR: the flash is turned off and the user goes to amount entry.
                    // A null token or createdAt becomes an empty string, and a null id becomes 0.
                    JaldezoQrisSdk.eventTracker?.trackEvent("QRIS Scan Inquiry Processed")
                    binding.cameraOverlay.turnOffCameraFlash()
                    QrisScannerFragmentDirections.actionScannerFragmentToPaymentAmountFragment(
                        tier = it.tier,
                        qrTip = it.qrData.tip,
                        discount = it.discount,
                        amount = it.qrData.transactionAmount,
                        qrMerchant = it.qrData.merchant,
                        transactionToken = it.transactionToken.orEmpty(),
                        inquiryId = it.id ?: 0,
                        createdAt = it.createdAt.orEmpty(),
                        fundInquiriesPaymentMethodId = it.fundInquiriesPaymentMethodId
                    ).let { navDirection ->
                        findNavController().navigate(navDirection)
                    }
                }

                is QrisScannerState.InquirySuccessDynamicQr -> {
                    // Dynamic QR carries its amount, so the user goes straight to confirmation.
                    // All fields are packed into one ConfirmationNavArgs, and the tip type, amount
                    // and percentage come from qrData.tip. The same null defaults as the static
                    // path apply.
                    JaldezoQrisSdk.eventTracker?.trackEvent(
                        "QRIS Scan Inquiry Processed"
                    )
                    binding.cameraOverlay.turnOffCameraFlash()
                    ConfirmationNavArgs(
                        qrMerchant = it.qrData.merchant,
                        transactionAmount = it.qrData.transactionAmount,
                        transactionToken = it.transactionToken.orEmpty(),
                        inquiryId = it.id ?: 0,
                        createdAt = it.createdAt.orEmpty(),
                        fundInquiriesPaymentMethodId = it.fundInquiriesPaymentMethodId,
                        tipType = it.qrData.tip.type,
                        tipAmount = it.qrData.tip.amount,
                        tipPercentage = it.qrData.tip.percentage,
                        discount = it.discount
                    ).let { navArgs ->
                        QrisScannerFragmentDirections.actionScannerFragmentToConfirmationFragment(
                            navArgs
                        )
                    }.let { navDirection ->
                        findNavController().navigate(navDirection)
                    }
                }

                is QrisScannerState.ErrorInquiryDynamicExceedLimit -> {
                    // The title and message come from the state itself rather than fixed text, and
                    // the button text is empty. Closing the popup resumes scanning.
                    val data = DialogPopUpViewData(
                        title = it.title,
                        message = it.desc,
                        image = R.drawable.jaldezo_sdk_illustration_rejected,
                        buttonText = ""
                    )

                    dialogPopup.show(data) {
                        binding.cameraOverlay.restartCameraScanner(requireActivity())
                    }
                }

                is QrisScannerState.InvalidToken -> {
                    showErrorSdkTokenNotValidDialog()
                }

                is QrisScannerState.InvalidMerchant -> {
                    showErrorFraudDialog()
                }

                is QrisScannerState.GeneralError -> {
                    showErrorDialog()
                    // The error is tracked after the popup is shown.
                    JaldezoQrisSdk.eventTracker?.trackEvent(
                        "QRIS Scan Bottomsheet Error Network Opened"
                    )
                }

                // The CPM button is shown or hidden from the cobrand feature answer requested in
                // initComponent.
                QrisScannerState.QrisCpmDisabled -> {
                    binding.btnQrCodeCpm.visibility = View.GONE
                }

                QrisScannerState.QrisCpmEnabled -> {
                    binding.btnQrCodeCpm.visibility = View.VISIBLE
                }

                else -> Unit
            }
        }

        // Tap results from validateQrisTap. An already onboarded user must pass the NFC permission
        // request before reaching tap confirmation. A user who still needs onboarding goes to
        // onboarding without an NFC request.
        collectLatestLifecycleFlow(viewModel.qrisScannerUIStateFlow) {
            when (it) {
                is QrisUIScannerState.QrisTapAlreadyOnboard -> {
                    requestNfcPermission(enabled = {
                        QrisScannerFragmentDirections.actionScannerFragmentToQrisTapConfirmationFragment()
                            .let { navDirection ->
                                findNavController().navigate(navDirection)
                            }
                    })
                }

                QrisUIScannerState.QrisTapNeedOnboard -> {
                    QrisScannerFragmentDirections.actionScannerFragmentToQrisTapOnboarding()
                        .let { navDirection ->
                            findNavController().navigate(navDirection)
                        }
                }

                is QrisUIScannerState.QrisCpmNfcDisabled -> {
                    // The NFC states only change whether the tap button is visible.
                    binding.btnQrCodeTap.visibility = View.GONE
                }

                is QrisUIScannerState.QrisCpmNfcEnabled -> {
                    binding.btnQrCodeTap.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the camera together with the view, so scanning does not continue once the screen
        // is gone.
        binding.cameraOverlay.stopCamera()
    }
}
