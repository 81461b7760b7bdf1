/*
 * Four top app bar types, two plain and two transparent; getEntries returns the one entries object
 * cached from values() at load.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum TopAppBarType {
    WHITE,
    BLUE,
    TRANSPARENT_WHITE,
    TRANSPARENT_BLACK;

    private static final EnumEntries<TopAppBarType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TopAppBarType> getEntries() {
        return $ENTRIES;
    }
}
