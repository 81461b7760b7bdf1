package com.jaldezo.qris.sdk.internal.shared.usersdk.enums

/** How an OTP reaches the user. */
enum class OtpMechanism { SMS, WHATSAPP }
