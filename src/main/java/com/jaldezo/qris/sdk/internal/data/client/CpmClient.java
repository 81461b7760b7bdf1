/*
 * Declares suspend calls for QR CPM payments: creating a QR from a request body, and polling its
 * status by the numeric id placed in the path.
 */
package com.jaldezo.qris.sdk.internal.data.client;

import com.jaldezo.qris.sdk.internal.data.models.request.QrisCpmRequest;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import kotlin.coroutines.Continuation;

public interface CpmClient {
@GET(value = "/qris-service/qr-cpm/{id}/check-status")
Object checkStatus(@Path(value = "id") long id, Continuation continuation);

@POST(value = "/qris-service/qr-cpm")
Object generateQrisCpm(@Body QrisCpmRequest qrisCpmRequest, Continuation continuation);
}
