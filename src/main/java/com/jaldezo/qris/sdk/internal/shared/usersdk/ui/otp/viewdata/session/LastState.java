/*
 * Lists the LastState values and exposes them through getEntries as one shared list built from
 * values() when the enum class loads.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata.session;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum LastState {
    CONSENTED, OTP_VALID, FORM_REGISTER, INITIAL_STATE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LastState> getEntries() {
        return $ENTRIES;
    }
}
