/*
 * Holds the user's balance, as PaymentMethodClient.getBalance reads it from the backend.
 */
package com.jaldezo.qris.sdk.internal.data.models.response

data class BalanceResponse(val balance: Double)
