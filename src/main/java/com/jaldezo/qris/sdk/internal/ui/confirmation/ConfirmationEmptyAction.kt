/*
 * A callback that does nothing, for places that require an action.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

internal object ConfirmationEmptyAction: () -> Unit {
    override fun invoke() {
    }
}
