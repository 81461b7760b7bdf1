package com.jaldezo.qris.sdk.internal.ui.confirmation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Builds the confirmation's view model from the shared services, through ConfirmationViewModelInitializer. */
internal class ConfirmationVmFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ConfirmationViewModelInitializer() as T
}
