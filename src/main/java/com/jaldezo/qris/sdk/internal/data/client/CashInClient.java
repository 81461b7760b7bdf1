/*
 * Declares one suspend call that fetches the current user's balance policies from the payment
 * service.
 */
package com.jaldezo.qris.sdk.internal.data.client;

import retrofit2.http.GET;
import kotlin.coroutines.Continuation;

public interface CashInClient {
@GET(value = "payment-service/me/balance-policies")
Object getBalancePolicies(Continuation continuation);
}
