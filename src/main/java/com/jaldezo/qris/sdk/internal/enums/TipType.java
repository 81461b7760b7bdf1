/*
 * Four tip modes, none, any, fixed or percentage; getEntries returns the entries object cached
 * once from values() at load.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum TipType {
    NONE,
    ANY,
    FIXED,
    PERCENTAGE;

    private static final EnumEntries<TipType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TipType> getEntries() {
        return $ENTRIES;
    }
}
