/*
 * Three variants for the bottom bar's upper content, one pairing a checkbox with text; getEntries
 * returns the cached entries.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum BottomBarTopContent {
    NONE,
    TEXT,
    CHECKBOX_TEXT;

    private static final EnumEntries<BottomBarTopContent> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BottomBarTopContent> getEntries() {
        return $ENTRIES;
    }
}
