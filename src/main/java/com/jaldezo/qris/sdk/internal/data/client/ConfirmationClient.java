/*
 * Declares the QRIS confirmation calls: looking up a transaction by token, submitting a
 * transaction and requesting a new OTP. Each method ends with a kotlin Continuation and returns
 * Object, the Java-side shape of a Kotlin suspend function, so it must be called from a coroutine.
 */
package com.jaldezo.qris.sdk.internal.data.client;

import com.jaldezo.qris.sdk.internal.data.models.request.QrisTransactionRequest;
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpResendRequestData;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import kotlin.coroutines.Continuation;

public interface ConfirmationClient {

@GET("/qris-service/me/transactions")
Object transactionDetail(@Query("token") String token, Continuation continuation);

/**
 * The non-snap and snap submissions share the token header and body and differ only in path,
 * unversioned versus v1.
 */
@POST(value = "/qris-service/transactions")
Object transactionQrisNonSnap(@Header("X-Transaction-Token") String transactionToken, @Body QrisTransactionRequest qrisTransactionRequest,
Continuation continuation);

@POST(value = "/qris-service/v1/transactions")
Object transactionQrisSnap(@Header("X-Transaction-Token") String transactionToken, @Body QrisTransactionRequest qrisTransactionRequest,
Continuation continuation);

@POST(value = "/qris-service/v1/transactions/otps")
Object sendNewOtp(@Body OtpResendRequestData otpResendRequestData, Continuation continuation);
}
