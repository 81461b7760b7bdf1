/*
 * Fetches the balance by delegating straight to paymentMethodService.getBalance.
 */
package com.jaldezo.qris.sdk.internal.ui.confirmation

suspend fun ConfirmationVm.requestBalanceResponse() = paymentMethodService.getBalance()
