/*
 * Two checkbox shapes, round or square; getEntries returns the single entries object built from
 * values() at class load.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum CheckBoxType {
    ROUND,
    SQUARE;

    private static final EnumEntries<CheckBoxType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CheckBoxType> getEntries() {
        return $ENTRIES;
    }
}
