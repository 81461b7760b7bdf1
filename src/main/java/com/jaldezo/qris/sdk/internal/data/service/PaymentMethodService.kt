/*
 * Wraps balance and payment-method queries, turning numeric arguments into strings before calling
 * the PaymentMethodClient.
 */
package com.jaldezo.qris.sdk.internal.data.service

import com.jaldezo.qris.sdk.internal.data.client.PaymentMethodClient

class PaymentMethodService(private val client: PaymentMethodClient) {

    suspend fun getBalance() = client.getBalance()

    /**
     * Argument order flips: the string goes first and the amount second, formatted by
     * String.valueOf, so 15000.0 becomes "15000.0" and 10000000.0 becomes "1.0E7".
     */
    suspend fun getPaymentMethodDetail(amount: Double, path: String) =
        client.fetchPaymentMethodDetail(path, amount.toString())

    /**
     * The int goes first and the double second, both as text; for example inquiryId=1 and
     * amount=2500.5 are sent as "1" and "2500.5".
     */
    suspend fun getPaymentMethodList(amount: Double, inquiryId: Int) =
        client.fetchPaymentMethods(inquiryId.toString(), amount.toString())
}
