/*
 * Declares one suspend call that fetches tenure payment options for a partner. The partner code
 * fills the path, and the amount, domain and item details go as query parameters.
 */
package com.jaldezo.qris.sdk.internal.data.client;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import kotlin.coroutines.Continuation;

public interface KredivoClient {

@GET(value = "/paylater-service/me/partners/{partnerCode}/tenure-payments")
Object fetchTenor(@Path(value = "partnerCode") String partnerCode, @Query(value = "amount") long amount, @Query(value = "domain") String domain, @Query(value = "itemName") String itemName,
@Query(value = "itemCode") String itemCode, Continuation continuation);
}
