/*
 * Three leading options for the top app bar: none, back or close; getEntries returns entries
 * cached at class load.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum TopAppBarLeading {
    NONE,
    BACK,
    CLOSE;

    private static final EnumEntries<TopAppBarLeading> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TopAppBarLeading> getEntries() {
        return $ENTRIES;
    }
}
