/*
 * Two card style constants, custom or non-custom; getEntries returns the entries object cached
 * when the class first loads.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum CardStyle {
    NON_CUSTOM,
    CUSTOM;

    private static final EnumEntries<CardStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CardStyle> getEntries() {
        return $ENTRIES;
    }
}
