/*
 * The full-screen dialog where the user types the 6-digit PIN, inflated from component_pin_dialog:
 * the SDK toolbar, the logo, the PIN boxes and the number pad. One instance is shown again and
 * again; each show call starts empty and takes new callbacks.
 * - The sixth digit hands the PIN to onSubmit. The dialog stays open, and ignores the pad, until
 *   the screen answers: resetPin (try again), showError (wrong PIN: the message shows under the
 *   boxes) or hide (done).
 * - The toolbar's back button and the system back run onDismiss and close the dialog.
 * - It belongs to the screen it was shown on: when the SDK's navigation leaves that screen (a
 *   lock popup sending the user back to the scanner, say), it closes without running onDismiss.
 */
package com.jaldezo.qris.sdk.internal.shared.component.pin

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.ComponentPinDialogBinding

internal class PinDialog(context: Context) : AppCompatDialog(context, R.style.JaldezoQris_PinDialog) {

    private val binding: ComponentPinDialogBinding =
        ComponentPinDialogBinding.inflate(LayoutInflater.from(getContext()))

    private var onSubmit: (String) -> Unit = {}
    private var onDismiss: () -> Unit = {}

    /** True from the sixth digit until the screen answers; the pad does nothing meanwhile. */
    private var isSubmitted = false

    /** The SDK's navigation while the dialog shows, and the screen it was shown on. */
    private var navController: NavController? = null
    private var shownOn: Int? = null
    private val onDestinationChanged = NavController.OnDestinationChangedListener { _, destination, _ ->
        if (shownOn == null) shownOn = destination.id
        else if (destination.id != shownOn) dismiss()
    }

    init {
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        setOnCancelListener { onDismiss() }
        setOnDismissListener {
            navController?.removeOnDestinationChangedListener(onDestinationChanged)
            navController = null
        }
        binding.toolbar.onBackButtonClick { cancel() }
        binding.keyboard.setOnDigitPressed { digit ->
            if (!isSubmitted) {
                binding.pinInput.hideError()
                binding.pinInput.addDigit(digit)
                if (binding.pinInput.isComplete) {
                    isSubmitted = true
                    onSubmit(binding.pinInput.pin)
                }
            }
        }
        binding.keyboard.setOnDeletePressed {
            if (!isSubmitted) binding.pinInput.deleteDigit()
        }
    }

    fun show(onSubmit: (String) -> Unit, onDismiss: () -> Unit) {
        this.onSubmit = onSubmit
        this.onDismiss = onDismiss
        isSubmitted = false
        binding.pinInput.clear()
        binding.pinInput.hideError()
        if (!isShowing) {
            show()
            followNavigation()
        }
    }

    /** Listens to the SDK activity's navigation (if this dialog lives there) until dismissed. */
    private fun followNavigation() {
        var base: Context? = context
        while (base is ContextWrapper && base !is FragmentActivity) base = base.baseContext
        val host = (base as? FragmentActivity)?.supportFragmentManager
            ?.findFragmentById(R.id.main_nav_host_fragment) as? NavHostFragment ?: return
        shownOn = null
        navController = host.navController.also { it.addOnDestinationChangedListener(onDestinationChanged) }
    }

    /** Empties the boxes and lets the user type again; an error on screen stays. */
    fun resetPin() {
        isSubmitted = false
        binding.pinInput.clear()
    }

    /** Shows errorMsg under the boxes, which empty for the next try; the dialog stays open. */
    fun showError(errorMsg: String) {
        isSubmitted = false
        binding.pinInput.clear()
        binding.pinInput.showError(errorMsg)
    }

    /** Closes the dialog (its window goes, so it cannot outlive the screen); show opens it again. */
    override fun hide() {
        dismiss()
    }
}
