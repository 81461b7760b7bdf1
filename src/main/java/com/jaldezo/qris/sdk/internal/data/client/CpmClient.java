/*
 * Declares suspend calls for QR CPM payments: creating a QR from a request body, and polling its
 * status by the numeric id placed in the path.
 */
package com.jaldezo.qris.sdk.internal.data.client;

import com.jaldezo.qris.sdk.internal.data.models.request.QrisCpmRequest;
import com.indaam.secretconfig.Body;
import com.indaam.secretconfig.GET;
import com.indaam.secretconfig.POST;
import com.indaam.secretconfig.Path;
import kotlin.coroutines.Continuation;

public interface CpmClient {
@GET(value = "/qris-service/qr-cpm/{id}/check-status")
Object checkStatus(@Path(value = "id") long id, Continuation continuation);

@POST(value = "/qris-service/qr-cpm")
Object generateQrisCpm(@Body QrisCpmRequest qrisCpmRequest, Continuation continuation);
}
