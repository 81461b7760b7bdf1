/*
 * Chooses the factory used to build the view model: the lazily resolved owner's default factory
 * when the owner offers one, otherwise the fragment's own default factory.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ConfirmationViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value resolves the owner here, on the first factory request.
        val owner : ViewModelStoreOwner = ownerDelegate.value
        val factoryOwner : HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
        if (factoryOwner != null) {
            // A null factory from the owner is treated as absent and falls through to the
            // fragment.
            val factory : ViewModelProvider.Factory? = factoryOwner.defaultViewModelProviderFactory
            if (factory != null) {
                return factory
            }
        }
        // Fall back to the fragment's own factory
        return fragment.defaultViewModelProviderFactory
    }
}
