/*
 * Declares suspend calls that read the user's balance, list payment methods for an inquiry, and
 * fetch one payment method's detail. The last two take the amount as a String.
 */
package com.jaldezo.qris.sdk.internal.data.client;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import kotlin.coroutines.Continuation;

public interface PaymentMethodClient {
@GET("/payment-service/me/balance")
Object getBalance(Continuation continuation);

/**
 * The whole path comes from the caller and is marked encoded, so it must already be in its final
 * URL form.
 */
@GET(value = "{urlPath}")
Object fetchPaymentMethodDetail(@Path(value = "urlPath", encoded = true) String urlPath, @Query(value = "amount") String amount, Continuation continuation);

@GET(value = "/fund-service/me/inquiries/{inquiryId}/payment-methods")
Object fetchPaymentMethods(@Path(value = "inquiryId", encoded = true) String inquiryId, @Query(value = "amount") String amount, Continuation continuation);
}
