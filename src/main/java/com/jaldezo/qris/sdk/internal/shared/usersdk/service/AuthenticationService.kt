package com.jaldezo.qris.sdk.internal.shared.usersdk.service

import com.jaldezo.qris.sdk.internal.shared.usersdk.client.AuthClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Wraps the [AuthClient]; its calls run on [dispatcher]. */
class AuthenticationService(
    private val client: AuthClient,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * The form in which Java code passes defaulted arguments, as ServiceContainer does: bit 2 of
     * mask means the dispatcher takes its default.
     */
    constructor(client: AuthClient, dispatcher: CoroutineDispatcher?, mask: Int, marker: Any?) :
        this(client, if (mask and 2 != 0 || dispatcher == null) Dispatchers.IO else dispatcher)
}
