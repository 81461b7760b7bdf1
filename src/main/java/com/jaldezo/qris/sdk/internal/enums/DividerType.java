/*
 * Three divider types, solid, dotted or section; getEntries always returns the one entries object
 * cached at class load.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum DividerType {
    SOLID,
    DOTTED,
    SECTION;

    private static final EnumEntries<DividerType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DividerType> getEntries() {
        return $ENTRIES;
    }
}
