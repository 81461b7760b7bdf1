/*
 * Chooses the creation extras for building the view model: an explicit extras producer wins when
 * it is given and yields a non-null result, otherwise the owner's defaults are used.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ConfirmationCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val producer: (() -> CreationExtras)? = extrasProducer
        if (producer != null) {
            // A null result is treated like a missing producer and falls through to the owner.
            val extras: CreationExtras? = producer()
            if (extras != null) {
                return extras
            }
        }
        // Fall back to the owner's default extras, or empty ones if it has none
        val owner: ViewModelStoreOwner = ownerDelegate.value
        // Owners that are only a ViewModelStoreOwner, with no default factory support, end at
        // CreationExtras.Empty.
        val factoryOwner: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
        if (factoryOwner != null) {
            return factoryOwner.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
