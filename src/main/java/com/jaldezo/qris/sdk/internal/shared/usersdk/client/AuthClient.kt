package com.jaldezo.qris.sdk.internal.shared.usersdk.client

/** Retrofit client of the user-authentication calls (the OTP of a payment), made by ClientContainer. */
interface AuthClient
