package com.jaldezo.qris.sdk.internal.shared.usersdk.exception

/** The backend refused the user's tokens or the merchant (HTTP 401/403); message is the server's. */
class UnAuthorizedException(override val message: String) : Exception(message)
