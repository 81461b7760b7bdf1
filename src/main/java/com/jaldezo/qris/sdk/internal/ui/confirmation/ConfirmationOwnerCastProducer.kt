/*
 * Casts whatever the wrapped producer returns to a ViewModelStoreOwner; anything else throws.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import androidx.lifecycle.ViewModelStoreOwner

class ConfirmationOwnerCastProducer(private val ownerProducer: () -> Any): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
