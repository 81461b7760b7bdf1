package com.jaldezo.qris.sdk.internal.data.service

import com.jaldezo.qris.sdk.internal.data.client.CpmClient
import com.jaldezo.qris.sdk.internal.data.models.request.QrisCpmRequest

/**
 * Delegates CPM status checks and QRIS CPM generation to a single CpmClient, returning its results
 * unchanged.
 */
class CpmService(private val client: CpmClient) {

    /**
     * The long id goes to the client as is; no range or sign check happens here, so zero or
     * negative values reach the client.
     */
    suspend fun checkStatus(id: Long) = client.checkStatus(id)

    suspend fun generateQrisCpm(request: QrisCpmRequest) = client.generateQrisCpm(request)
}
