/*
 * Wraps balance and payment-method queries, turning numeric arguments into strings before calling
 * the PaymentMethodClient.
 */
package com.jaldezo.qris.sdk.internal.data.service;

import com.jaldezo.qris.sdk.internal.data.client.PaymentMethodClient;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodService {
    private final PaymentMethodClient client;

    public PaymentMethodService(PaymentMethodClient client) {
        Intrinsics.checkNotNullParameter(client, "client");
        this.client = client;
    }

    public final Object getBalance(Continuation continuation) {
        return this.client.getBalance(continuation);
    }

    /**
     * Argument order flips: the string goes first and the amount second, formatted by
     * String.valueOf, so 15000.0 becomes "15000.0" and 10000000.0 becomes "1.0E7".
     */
    public final Object getPaymentMethodDetail(double d, String str, Continuation continuation) {
        return this.client.fetchPaymentMethodDetail(str, String.valueOf(d), continuation);
    }

    /**
     * The int goes first and the double second, both as text; for example i=1 and d=2500.5 are
     * sent as "1" and "2500.5".
     */
    public final Object getPaymentMethodList(double d, int i, Continuation continuation) {
        return this.client.fetchPaymentMethods(String.valueOf(i), String.valueOf(d), continuation);
    }
}
