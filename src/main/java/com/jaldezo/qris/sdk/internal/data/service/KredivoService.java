/*
 * Combines two clients: tenor lookups go to the dedicated KredivoClient, while detail, OTP resend
 * and both transaction calls go to the shared ConfirmationClient. Those four methods mirror
 * ConfirmationService line for line, so the two stay consistent only if both are edited together.
 */
package com.jaldezo.qris.sdk.internal.data.service;

import com.jaldezo.qris.sdk.internal.data.client.ConfirmationClient;
import com.jaldezo.qris.sdk.internal.data.client.KredivoClient;
import com.jaldezo.qris.sdk.internal.data.models.request.QrisTransactionRequest;
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpResendRequestData;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class KredivoService {
    private final KredivoClient client;
    private final ConfirmationClient confirmationClient;

    public KredivoService(KredivoClient client, ConfirmationClient confirmationClient) {
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(confirmationClient, "confirmationClient");
        this.client = client;
        this.confirmationClient = confirmationClient;
    }

    /**
     * All five values pass to the client in the order they arrive, the long included; no parsing
     * or validation is done here.
     */
    public final Object fetchTenor(String str, long j, String str2, String str3, String str4, Continuation continuation) {
        return this.client.fetchTenor(str, j, str2, str3, str4, continuation);
    }

    /**
     * Uses the confirmation client, not the tenor client, so the detail comes from the same client
     * ConfirmationService calls.
     */
    public final Object getTransactionDetail(String str, Continuation continuation) {
        return this.confirmationClient.transactionDetail(str, continuation);
    }

    public final Object sendNewOtp(OtpResendRequestData otpResendRequestData, Continuation continuation) {
        return this.confirmationClient.sendNewOtp(otpResendRequestData, continuation);
    }

    /**
     * As in ConfirmationService, the request and the string swap places on the way to the client;
     * the snap variant below does the same.
     */
    public final Object transactionQrisNonSnap(QrisTransactionRequest qrisTransactionRequest, String str, Continuation continuation) {
        return this.confirmationClient.transactionQrisNonSnap(str, qrisTransactionRequest, continuation);
    }

    public final Object transactionQrisSnap(QrisTransactionRequest qrisTransactionRequest, String str, Continuation continuation) {
        return this.confirmationClient.transactionQrisSnap(str, qrisTransactionRequest, continuation);
    }
}
