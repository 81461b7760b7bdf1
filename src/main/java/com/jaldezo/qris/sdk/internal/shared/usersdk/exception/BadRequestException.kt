package com.jaldezo.qris.sdk.internal.shared.usersdk.exception

/** The backend refused a request as bad (HTTP 400); message is the server's. */
class BadRequestException(override val message: String) : Exception(message)
