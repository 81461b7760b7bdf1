/*
 * Starts the OTP of a payment: asks the user, in a bottom sheet naming the (masked) phone number,
 * how the code should be sent (WhatsApp or SMS), and reports the chosen mechanism to the screen
 * through CallbackOtp, which then asks the backend to send it.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jaldezo.qris.sdk.databinding.DlgBottomSheetOtpConfirmBinding
import com.jaldezo.qris.sdk.internal.shared.usersdk.enums.OtpMechanism

class ApOtp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int? = null,
    private val callback: CallbackOtp,
    lifecycleOwner: LifecycleOwner
) : FrameLayout(context, attrs, defStyleAttr ?: 0) {

    interface CallbackOtp {
        fun isAvailableOtp(mechanism: OtpMechanism)
    }

    private var sheet: BottomSheetDialog? = null

    init {
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                sheet?.dismiss()
            }
        })
    }

    /** Shows the channel sheet for [phoneNumber]; a choice closes it and goes to the callback. */
    fun getOtpAttempt(phoneNumber: String) {
        val binding = DlgBottomSheetOtpConfirmBinding.inflate(LayoutInflater.from(context))
        binding.tvPhoneNumber.text = maskPhoneNumber(phoneNumber)
        val dialog = BottomSheetDialog(context).apply { setContentView(binding.root) }
        fun choose(mechanism: OtpMechanism) {
            dialog.dismiss()
            callback.isAvailableOtp(mechanism)
        }
        binding.btnSendWhatsapp.setOnClickListener { choose(OtpMechanism.WHATSAPP) }
        binding.tvSendSms.setOnClickListener { choose(OtpMechanism.SMS) }
        sheet = dialog
        dialog.show()
    }

    companion object {
        /** All but the first four and the last three digits hidden: 0812****789. */
        fun maskPhoneNumber(phoneNumber: String): String =
            if (phoneNumber.length <= 7) phoneNumber
            else phoneNumber.take(4) + "*".repeat(phoneNumber.length - 7) + phoneNumber.takeLast(3)
    }
}
