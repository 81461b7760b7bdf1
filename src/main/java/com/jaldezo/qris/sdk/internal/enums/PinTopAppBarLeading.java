/*
 * Three leading options for the Pin top app bar: none, back or close; getEntries returns entries
 * cached once at load.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PinTopAppBarLeading {
    NONE,
    BACK,
    CLOSE;

    private static final EnumEntries<PinTopAppBarLeading> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PinTopAppBarLeading> getEntries() {
        return $ENTRIES;
    }
}
