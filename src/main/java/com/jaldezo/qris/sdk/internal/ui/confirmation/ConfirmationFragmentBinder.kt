/*
 * Adapts the generated binding's static bind call into a function that turns the fragment's root
 * view into its binding.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import android.view.View
import com.jaldezo.qris.sdk.databinding.ConfirmationFragmentBinding

internal class ConfirmationFragmentBinder: (View) -> ConfirmationFragmentBinding {
    override fun invoke(view: View): ConfirmationFragmentBinding {
        return ConfirmationFragmentBinding.bind(view)
    }
}
