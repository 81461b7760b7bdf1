/*
 * Three navigation layout styles, two tab variants and pills; getEntries returns the cached
 * entries created from values() once.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum NavLayoutStyle {
    WHITE_TAB,
    BLUE_TAB,
    PILLS;

    private static final EnumEntries<NavLayoutStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<NavLayoutStyle> getEntries() {
        return $ENTRIES;
    }
}
