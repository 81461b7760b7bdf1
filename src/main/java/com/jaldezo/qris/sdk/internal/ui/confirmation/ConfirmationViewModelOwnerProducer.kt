/*
 * Supplies the given fragment itself as the view model owner.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import androidx.fragment.app.Fragment

class ConfirmationViewModelOwnerProducer(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment = fragment
}
