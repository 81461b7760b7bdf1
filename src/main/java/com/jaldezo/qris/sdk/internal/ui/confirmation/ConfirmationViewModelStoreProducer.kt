/*
 * Returns the view model store of the lazily resolved owner, resolving that owner on first call.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ConfirmationViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
