/*
 * Supplies the fragment's argument bundle for reading navigation arguments, throwing
 * IllegalStateException when the fragment has no arguments.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import android.os.Bundle
import androidx.fragment.app.Fragment

class ConfirmationNavArgsProducer(private val fragment: Fragment): () -> Bundle {
    override fun invoke(): Bundle {
        val args = fragment.arguments
        if (args != null) {
            return args
        } else {
            throw IllegalStateException("Fragment $fragment has null arguments")
        }
    }
}
