/*
 * Three line-count variants for the bottom bar leading area; the entries object is computed once
 * from values() and reused by getEntries.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum BottomBarLeadingType {
    SINGLE_LINE,
    DOUBLE_LINE,
    TRIPLE_LINE;

    private static final EnumEntries<BottomBarLeadingType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BottomBarLeadingType> getEntries() {
        return $ENTRIES;
    }
}
