/*
 * Two tier constants in declared order; getEntries returns the entries object made from values()
 * once when loaded.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum TierType {
    CLASSIC,
    PREFERRED;

    private static final EnumEntries<TierType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TierType> getEntries() {
        return $ENTRIES;
    }
}
