/*
 * Five bottom sheet style constants; $ENTRIES is filled once from values() at class load, so
 * getEntries never rebuilds it.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum BottomSheetStyle {
    PLAIN,
    SINGLE,
    HORIZONTAL,
    VERTICAL,
    SINGLE_AND_DETAIL;

    private static final EnumEntries<BottomSheetStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BottomSheetStyle> getEntries() {
        return $ENTRIES;
    }
}
