package com.jaldezo.qris.sdk.internal.ui.scanner.viewstate

/** The tap (NFC) button's state and where its press leads. */
sealed class QrisUIScannerState {
    object QrisTapAlreadyOnboard : QrisUIScannerState()
    object QrisTapNeedOnboard : QrisUIScannerState()
    object QrisCpmNfcDisabled : QrisUIScannerState()
    object QrisCpmNfcEnabled : QrisUIScannerState()
}
