package com.jaldezo.qris.sdk.internal.helpers

import com.jaldezo.qris.sdk.internal.data.models.ErrorResult

/** The backend's refusal of a PIN (or of an expired transaction token), as the PIN screens word it. */
sealed class PinError {
    data class NotMatch(val message: String) : PinError()
    data class TemporaryLock(val message: String) : PinError()
    object PermanentLock : PinError()
    object TokenExpired : PinError()
}

/**
 * Reads the first detail's code, in either spelling the backend uses; retryCount (wrong PINs so
 * far) picks the warning, retryIn (seconds) the minutes of a lock. Any other error is null.
 */
fun ErrorResult.toPinError(): PinError? {
    val code = details?.firstOrNull()?.code ?: return null
    val retryIn = getAdditionalDataValue("retryIn", code)?.toIntOrNull()?.div(60) ?: 5
    return when (code) {
        "PIN_NOT_MATCH", "PIN-NOT-MATCH" -> PinError.NotMatch(
            if (getAdditionalDataValue("retryCount", code)?.toIntOrNull()?.mod(3) == 2) "PIN salah, kamu punya kesempatan 1 kali lagi!"
            else "PIN yang kamu masukkan salah"
        )
        "PIN_SUBMIT_TEMPORARY_LOCK", "PIN-SUBMIT-TEMPORARY-LOCK" ->
            PinError.TemporaryLock("Kamu sudah 3 kali salah PIN. Coba kembali setelah $retryIn menit")
        "PIN_SUBMIT_PERMANENT_LOCK", "PIN-SUBMIT-PERMANENT-LOCK" -> PinError.PermanentLock
        "TransactionTokenExpired" -> PinError.TokenExpired
        else -> null
    }
}
