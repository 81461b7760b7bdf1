/*
 * Five button style constants; every call to getEntries returns the same object, created from
 * values() when the enum initialises.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ButtonStyle {
    FILLED,
    OUTLINE,
    NUDE,
    LINK,
    TERTIARY;

    private static final EnumEntries<ButtonStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ButtonStyle> getEntries() {
        return $ENTRIES;
    }
}
