/*
 * Two button width modes, wrap content or match parent; getEntries returns the cached entries
 * built from values() at class load.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ButtonWidth {
    WRAP_CONTENT,
    MATCH_PARENT;

    private static final EnumEntries<ButtonWidth> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ButtonWidth> getEntries() {
        return $ENTRIES;
    }
}
