/*
 * Three variants for the bottom bar's lower content, in declared order; getEntries always returns
 * the same cached entries object.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum BottomBarBottomContent {
    NONE,
    TEXT,
    ICON_TEXT;

    private static final EnumEntries<BottomBarBottomContent> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BottomBarBottomContent> getEntries() {
        return $ENTRIES;
    }
}
