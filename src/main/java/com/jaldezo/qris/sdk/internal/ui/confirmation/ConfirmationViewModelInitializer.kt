/*
 * Builds a new confirmation view model on each call, taking its payment method and confirmation
 * services from the shared service container.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

import com.jaldezo.qris.sdk.internal.containers.Container

internal object ConfirmationViewModelInitializer: () -> ConfirmationVm {
    override fun invoke(): ConfirmationVm {
        return ConfirmationVm(
                paymentMethodService = Container.serviceContainer.paymentMethodService,
                confirmationService = Container.serviceContainer.confirmationService
        )
    }
}
