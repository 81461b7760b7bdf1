/*
 * Five button content layouts covering text alone, icon alone, and leading or trailing placements;
 * getEntries returns the shared cached entries.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ButtonContent {
    TEXT,
    LEADING,
    TRAILING_AND_LEADING,
    TRAILING,
    ICON;

    private static final EnumEntries<ButtonContent> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ButtonContent> getEntries() {
        return $ENTRIES;
    }
}
