/*
 * Shows a PIN dialog when the fragment loads, sends the entered PIN and the current CPM type to
 * QrisCpmAuthVm, and reacts to each view state the view model emits. A successful generation
 * closes the dialog and navigates to the CPM screen with the QR string and transaction id. A wrong
 * PIN keeps the dialog open with an error, and either PIN lock shows a popup that finishes the
 * activity and reports a failed transaction. An expired token returns to the scanner, and a
 * generic error shows an in-page error screen whose buttons either return to the scanner or exit.
 */
package com.jaldezo.qris.sdk.internal.ui.cpmauth

import android.animation.ValueAnimator
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris
import com.jaldezo.qris.sdk.internal.base.ApFragment
import com.jaldezo.qris.sdk.internal.containers.Container
import com.jaldezo.qris.sdk.internal.data.models.request.CpmType
import com.jaldezo.qris.sdk.internal.enums.BottomSheetStyle
import com.jaldezo.qris.sdk.internal.helpers.collectLatestLifecycleFlow
import com.jaldezo.qris.sdk.internal.helpers.viewBinding
import com.jaldezo.qris.sdk.internal.helpers.viewModelFactory
import com.jaldezo.qris.sdk.internal.shared.component.dialog.DialogBottomSheet
import com.jaldezo.qris.sdk.internal.shared.component.pin.PinDialog
import com.jaldezo.qris.sdk.internal.shared.component.popup.DlgInfoPopup
import com.jaldezo.qris.sdk.internal.ui.cpmauth.viewstate.CpmAuthViewState
import com.jaldezo.qris.sdk.internal.ui.scanner.viewdata.DialogPopUpViewData
import com.jaldezo.qris.sdk.databinding.FragmentQrisCpmAuthBinding

internal class QrisCpmAuthFragment : ApFragment(fragmentLayout = R.layout.fragment_qris_cpm_auth) {
    private val binding by viewBinding(FragmentQrisCpmAuthBinding::bind)

    // dialogs
    private val dialogPin by lazy { PinDialog(requireContext()) }
    private val dialogPopup by lazy { DlgInfoPopup(requireContext()) }
    private val dialogBottomSheet by lazy { DialogBottomSheet(requireContext()) }

    /**
     * Starts as GENERATE and is overwritten whenever a "qrCpmBundleKey" result arrives; it is read
     * at PIN-submit time, so each submit uses whatever value is current then.
     */
    private var cpmType: CpmType = CpmType.GENERATE

    /**
     * The factory runs only on first access, and it takes the CPM service from the shared service
     * container.
     */
    private val viewModel: QrisCpmAuthVm by viewModels {
        viewModelFactory {
            QrisCpmAuthVm(
                cpmService = Container.serviceContainer.cpmService
            )
        }
    }

    /**
     * Hides every error-screen view, so after setup only the PIN dialog is visible.
     */
    private fun hideErrorScreen() {
        binding.apply {
            lottieIcon.visibility = View.GONE
            tvTitle.visibility = View.GONE
            tvMessage.visibility = View.GONE
            componentBottomBar.visibility = View.GONE
            lottieIcon.cancelAnimation()
        }
    }

    /**
     * Reverses hideErrorScreen; only the GenerateError state calls it.
     */
    private fun showErrorScreen() {
        binding.apply {
            lottieIcon.visibility = View.VISIBLE
            tvTitle.visibility = View.VISIBLE
            tvMessage.visibility = View.VISIBLE
            componentBottomBar.visibility = View.VISIBLE
            lottieIcon.playAnimation()
        }
    }

    override fun initComponent() {
        super.initComponent()
        hideErrorScreen()

        // The failure animation is set once here and loops for as long as the error screen is
        // visible.
        binding.lottieIcon.setAnimation(R.raw.transaction_failed)
        binding.lottieIcon.repeatCount = ValueAnimator.INFINITE

        // A missing "cpmType" entry falls back to GENERATE, but a string that names no CpmType
        // constant makes valueOf throw IllegalArgumentException.
        setFragmentResultListener("qrCpmBundleKey") { _, bundle ->
            cpmType = CpmType.valueOf(bundle.getString("cpmType") ?: "GENERATE")
        }
    }

    override fun initEventListener() {
        super.initEventListener()

        binding.componentBottomBar.onClickButtonPrimary {
            // Passing false keeps the scanner on the back stack and removes only the screens above
            // it.
            findNavController().popBackStack(R.id.scannerFragment, false)
        }
        // Leaves the SDK flow entirely and tells the host listener that the transaction failed.
        binding.componentBottomBar.onClickButtonSecondary {
            activity?.finish()
            InternalJaldeZoQris.internalEventListener.onTransactionFailed()
        }
    }

    override fun initObserver() {
        super.initObserver()

        // Each state decides the fate of the PIN dialog: only ErrorPinNotMatch leaves it open for
        // another try.
        collectLatestLifecycleFlow(this, flow = viewModel.generateQrStringSharedFlow) { data ->
            when (data) {
                is CpmAuthViewState.GenerateSuccess -> {
                    // Clears the entered digits before hiding the dialog, so a later showing of it
                    // starts empty.
                    dialogPin.resetPin()
                    dialogPin.hide()
                    navigate(
                        directions = QrisCpmAuthFragmentDirections.navigateCpmAuthFragmentToCpmFragment(
                            qrString = data.qrContent, transactionId = data.id
                        )
                    )
                }

                is CpmAuthViewState.ErrorPinNotMatch -> {
                    // The message comes from the view state, and the cleared digits let the user
                    // retry in the same dialog.
                    dialogPin.showError(errorMsg = data.message)
                    dialogPin.resetPin()
                }

                is CpmAuthViewState.ErrorPinTemporaryLock -> {
                    // The temporary lock shows the message from the view state, while the
                    // permanent lock below uses a fixed string resource.
                    dialogPin.resetPin()

                    val title = getString(R.string.jaldezo_sdk_sorry)
                    val message = data.message
                    val primaryButtonLabel = getString(R.string.jaldezo_sdk_back_to_home)
                    val iconResId = R.drawable.jaldezo_sdk_pin

                    val viewData = DialogPopUpViewData(
                        title = title,
                        message = message,
                        image = iconResId,
                        buttonText = primaryButtonLabel,
                    )

                    // The popup button ends the flow: it finishes the activity and reports a
                    // failed transaction.
                    dialogPopup.show(viewData) {
                        activity?.finish()
                        InternalJaldeZoQris.internalEventListener.onTransactionFailed()
                    }
                }

                is CpmAuthViewState.ErrorPinPermanentLock -> {
                    val title = getString(R.string.jaldezo_sdk_sorry)
                    val message = getString(R.string.jaldezo_sdk_input_limit_pin_exceeded)
                    val primaryButtonLabel = getString(R.string.jaldezo_sdk_back_to_home)
                    val iconResId = R.drawable.jaldezo_sdk_pin

                    val viewData = DialogPopUpViewData(
                        title = title,
                        message = message,
                        image = iconResId,
                        buttonText = primaryButtonLabel,
                    )

                    dialogPin.resetPin()
                    // This does the same two steps as the temporary lock, but it reports the
                    // failure before finishing the activity.
                    dialogPopup.show(viewData) {
                        InternalJaldeZoQris.internalEventListener.onTransactionFailed()
                        activity?.finish()
                    }
                }

                is CpmAuthViewState.TransactionTokenExpired -> {
                    // The PIN dialog is closed first, so the bottom sheet is the only thing left
                    // on screen.
                    dialogPin.resetPin()
                    dialogPin.hide()

                    val icon = R.drawable.ic_time_waiting
                    val title = "Sesi Berakhir"
                    val description =
                        "Transaksi memakan waktu terlalu lama dan telah kedaluwarsa. Silakan ulangi kembali."
                    val singleButtonLabel = getString(R.string.retry)

                    // The retry button and the close icon do the same thing: both pop back to the
                    // scanner.
                    dialogBottomSheet.show(
                        imageRes = icon,
                        title = title,
                        description = description,
                        style = BottomSheetStyle.SINGLE,
                        singleButtonLabel = singleButtonLabel,
                        doOnButtonSingleClick = {
                            findNavController().popBackStack(R.id.scannerFragment, false)
                        },
                        doOnCloseClick = {
                            findNavController().popBackStack(R.id.scannerFragment, false)
                        }
                    )
                }

                is CpmAuthViewState.GenerateError -> {
                    // The error screen's bottom bar replaces the dialog and offers a return to the
                    // scanner or an exit.
                    showErrorScreen()
                    dialogPin.resetPin()
                    dialogPin.hide()
                }
            }
        }
    }

    override fun loadData() {
        super.loadData()

        // When the user submits, the view model generates the QR with the PIN and the current
        // cpmType. Dismissing the dialog pops one entry off the back stack.
        dialogPin.show(
            onSubmit = { pin ->
                viewModel.generateQris(password = pin, cpmType = cpmType)
            },
            onDismiss = {
                findNavController().popBackStack()
            }
        )
    }
}
