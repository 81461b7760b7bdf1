/*
 * Two layout directions for a card group; the entries object returned by getEntries is created
 * once from values() and shared.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum CardGroupOrientation {
    VERTICAL,
    HORIZONTAL;

    private static final EnumEntries<CardGroupOrientation> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CardGroupOrientation> getEntries() {
        return $ENTRIES;
    }
}
