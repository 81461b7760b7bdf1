/*
 * Five empty-state layouts that vary the button arrangement or the illustration orientation;
 * getEntries returns the entries computed once from values() and reused.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum EmptyStateStyle {
    SINGLE_BUTTON,
    HORIZONTAL_BUTTON,
    VERTICAL_BUTTON,
    HORIZONTAL_ILLUSTRATION,
    VERTICAL_ILLUSTRATION;

    private static final EnumEntries<EmptyStateStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<EmptyStateStyle> getEntries() {
        return $ENTRIES;
    }
}
