/*
 * Forwards transaction-detail lookup, OTP resend and the two QRIS transaction calls to one
 * ConfirmationClient, adding no logic, caching or error handling of its own. Each method returns
 * whatever the client returns for the given continuation.
 */
package com.jaldezo.qris.sdk.internal.data.service;

import com.jaldezo.qris.sdk.internal.data.client.ConfirmationClient;
import com.jaldezo.qris.sdk.internal.data.models.request.QrisTransactionRequest;
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpResendRequestData;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationService {
    private final ConfirmationClient client;

    public ConfirmationService(ConfirmationClient client) {
        Intrinsics.checkNotNullParameter(client, "client");
        this.client = client;
    }

    public final Object getTransactionDetail(String str, Continuation continuation) {
        return this.client.transactionDetail(str, continuation);
    }

    public final Object sendNewOtp(OtpResendRequestData otpResendRequestData, Continuation continuation) {
        return this.client.sendNewOtp(otpResendRequestData, continuation);
    }

    /**
     * The service takes the request first and the string second, but the client expects the string
     * first; keep this swap in step if either signature changes.
     */
    public final Object transactionQrisNonSnap(QrisTransactionRequest qrisTransactionRequest, String str, Continuation continuation) {
        return this.client.transactionQrisNonSnap(str, qrisTransactionRequest, continuation);
    }

    /**
     * Same argument swap as the non-snap call; the two differ only in which client method they
     * reach.
     */
    public final Object transactionQrisSnap(QrisTransactionRequest qrisTransactionRequest, String str, Continuation continuation) {
        return this.client.transactionQrisSnap(str, qrisTransactionRequest, continuation);
    }
}
