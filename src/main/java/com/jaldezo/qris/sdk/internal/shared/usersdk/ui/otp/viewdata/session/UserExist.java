/*
 * Lists four UserExist outcomes and exposes them, in declaration order, through getEntries as a
 * shared list built from values() at class load.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.viewdata.session;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum UserExist {
    REG_BE, REG_CUST, NOT_REG, ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<UserExist> getEntries() {
        return $ENTRIES;
    }
}
