/*
 * The OTP screen of a payment: the user types the 6-digit code sent to the (masked) phone number;
 * a full code is verified at once. A right code hands the completed payment back to the screen
 * that asked for the OTP (its ListenerSdkOtp), which goes on to the result; this screen does not
 * navigate. A wrong code shows the backend's message and clears the input; too many wrong codes
 * lock the input. After a countdown the user may ask for a new code by SMS or WhatsApp, which
 * restarts the countdown. Back, refused tokens and other failures also go to the listener.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp

import android.view.View
import androidx.activity.addCallback
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.QrissdkFragmentOtpBinding
import com.jaldezo.qris.sdk.internal.base.ApFragment
import com.jaldezo.qris.sdk.internal.containers.Container
import com.jaldezo.qris.sdk.internal.helpers.collectLatestLifecycleFlow
import com.jaldezo.qris.sdk.internal.helpers.viewBinding
import com.jaldezo.qris.sdk.internal.helpers.viewModelFactory
import com.jaldezo.qris.sdk.internal.shared.usersdk.enums.OtpMechanism
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.component.ApOtp
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata.ListenerSdkOtp
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewstate.OtpState

internal class OtpFragment : ApFragment(R.layout.qrissdk_fragment_otp) {
    private val binding by viewBinding(QrissdkFragmentOtpBinding::bind)
    private val args: OtpFragmentArgs by navArgs()
    private val viewModel: OtpVm by viewModels(
        factoryProducer = { viewModelFactory { OtpVm(Container.serviceContainer.authService) } },
    )

    /**
     * The listener does not survive serialization of the arguments (it is transient): without it
     * the screen can only go back.
     */
    private val listener: ListenerSdkOtp? get() = args.otp.listener

    /** The mechanism of the code last sent; a resend changes it. */
    private var mechanism: OtpMechanism = OtpMechanism.SMS

    override fun initComponent() {
        super.initComponent()
        binding.toolbar.setToolbarForCobrand()
        mechanism = args.otp.otpMechanism
        showCodeSent(args.otp.phoneNumber)
        binding.tvErrorOtpText.visibility = View.GONE
        binding.llErrorRuleOtpReached.visibility = View.GONE
        // A view made again (the view model lives on) shows where the screen was.
        when {
            viewModel.verifyLocked -> showVerifyLocked(null)
            viewModel.resendLocked -> showResendLocked(null)
            viewModel.secondsLeft > 0 -> showCountdown(viewModel.secondsLeft)
            else -> enableResend(true)
        }
        if (!viewModel.verifyLocked) binding.etOtpInput.focus()
    }

    override fun initEventListener() {
        super.initEventListener()
        binding.toolbar.onBackButtonClick { goBack() }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { goBack() }

        binding.etOtpInput.doOnTextChanged { text, _, _, _ ->
            if (!text.isNullOrEmpty()) {
                binding.tvErrorOtpText.visibility = View.GONE
                binding.etOtpInput.setError(false)
            }
        }
        binding.etOtpInput.setOnPinEnteredListener { code ->
            if (code.length != OTP_LENGTH) return@setOnPinEnteredListener
            // No second submit while this one is on its way.
            binding.etOtpInput.isEnabled = false
            viewModel.verifyOtp(args.otp.retryURL, args.otp.transactionToken, code.toString(), args.otp.verifyData.data)
        }

        binding.llSms.setOnClickListener { resend(OtpMechanism.SMS) }
        binding.llWhatsapp.setOnClickListener { resend(OtpMechanism.WHATSAPP) }
        binding.llResendWhatsapp.setOnClickListener { resend(OtpMechanism.WHATSAPP) }
    }

    override fun initObserver() {
        super.initObserver()
        collectLatestLifecycleFlow(viewModel.otpSharedFlow) { state ->
            when (state) {
                is OtpState.Verified -> listener?.onSuccess(state.response, state.statusCode)
                is OtpState.WrongCode -> {
                    binding.tvErrorOtpText.text = state.message
                    binding.tvErrorOtpText.visibility = View.VISIBLE
                    binding.etOtpInput.setText("")
                    binding.etOtpInput.setError(true)
                    binding.etOtpInput.isEnabled = true
                    binding.etOtpInput.focus()
                }
                is OtpState.VerifyLocked -> showVerifyLocked(state.message)
                is OtpState.Resent -> {
                    mechanism = state.response.otpStatus?.mechanism ?: mechanism
                    showCodeSent(state.response.phoneNumber)
                    binding.tvErrorOtpText.visibility = View.GONE
                }
                is OtpState.ResendLocked -> showResendLocked(state.message)
                is OtpState.ResendFailed -> {
                    binding.tvErrorOtpText.text = state.message
                    binding.tvErrorOtpText.visibility = View.VISIBLE
                    enableResend(true)
                }
                is OtpState.Countdown -> showCountdown(state.secondsLeft)
                is OtpState.ResendAvailable -> enableResend(true)
                is OtpState.UnAuthorized -> listener?.onUnAuthorized()
                is OtpState.Failed -> {
                    binding.etOtpInput.setText("")
                    binding.etOtpInput.isEnabled = !viewModel.verifyLocked
                    listener?.onError(state.error)
                }
            }
        }
    }

    private fun goBack() {
        listener?.onBackPressed() ?: findNavController().navigateUp()
    }

    private fun resend(mechanism: OtpMechanism) {
        // No second request while this one is on its way; the answer enables them again or
        // restarts the countdown.
        enableResend(false)
        viewModel.resendOtp(args.otp.url, args.otp.body.data, mechanism)
    }

    private fun showCodeSent(phoneNumber: String) {
        val channel = getString(
            if (mechanism == OtpMechanism.WHATSAPP) R.string.jaldezo_sdk_otp_channel_whatsapp else R.string.jaldezo_sdk_otp_channel_sms
        )
        binding.tvOtpInputDesc.text = getString(R.string.jaldezo_sdk_otp_input_desc, channel, ApOtp.maskPhoneNumber(phoneNumber))
    }

    private fun showCountdown(secondsLeft: Int) {
        binding.tvResendOtpCountdownText.text =
            getString(R.string.jaldezo_sdk_otp_resend_countdown, secondsLeft / 60, secondsLeft % 60)
        binding.tvResendOtpCountdownText.visibility = View.VISIBLE
        enableResend(false)
    }

    /** The resend rows take taps only once the countdown is over and nothing is locked. */
    private fun enableResend(enabled: Boolean) {
        val on = enabled && !viewModel.resendLocked && !viewModel.verifyLocked
        if (on) binding.tvResendOtpCountdownText.visibility = View.GONE
        listOf(
            binding.llSms, binding.llWhatsapp, binding.llResendWhatsapp,
            binding.tvResendOtpTextSms, binding.tvResendOtpTextWhatsapp
        ).forEach {
            it.isEnabled = on
            it.alpha = if (on) 1f else DISABLED_ALPHA
        }
    }

    /** No code is accepted any more: the input is emptied and closed; only back is left. */
    private fun showVerifyLocked(message: String?) {
        binding.llErrorRuleOtpReached.visibility = View.VISIBLE
        binding.tvErrorOtpText.text = message ?: getString(R.string.jaldezo_sdk_otp_verify_locked)
        binding.tvErrorOtpText.visibility = View.VISIBLE
        binding.etOtpInput.setText("")
        binding.etOtpInput.isEnabled = false
        binding.tvResendOtpCountdownText.visibility = View.GONE
        listOf(binding.llSms, binding.llWhatsapp, binding.llResendWhatsapp).forEach { it.isEnabled = false }
        binding.llHaveNotReceivedTheCode.visibility = View.GONE
    }

    /** No new code may be asked for; the code already sent may still be typed. */
    private fun showResendLocked(message: String?) {
        binding.llErrorRuleOtpReached.visibility = View.VISIBLE
        binding.tvErrorOtpText.text = message ?: getString(R.string.error_otp_temporary_lock)
        binding.tvErrorOtpText.visibility = View.VISIBLE
        binding.tvResendOtpCountdownText.visibility = View.GONE
        enableResend(false)
    }

    private companion object {
        const val OTP_LENGTH = 6
        const val DISABLED_ALPHA = 0.4f
    }
}
