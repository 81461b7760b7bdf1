/*
 * Three trailing options for the top app bar: none, icon or button; getEntries returns the cached
 * entries built once.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum TopAppBarTrailing {
    NONE,
    ICON,
    BUTTON;

    private static final EnumEntries<TopAppBarTrailing> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TopAppBarTrailing> getEntries() {
        return $ENTRIES;
    }
}
