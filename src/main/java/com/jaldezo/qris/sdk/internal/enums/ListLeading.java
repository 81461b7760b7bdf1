/*
 * Four list leading options, including none; ordinals follow declaration order, and getEntries
 * returns the entries cached once from values().
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ListLeading {
    NONE,
    BRAND_ICON,
    FLAT_ICON,
    CHECKBOX;

    private static final EnumEntries<ListLeading> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ListLeading> getEntries() {
        return $ENTRIES;
    }
}
