/*
 * Two loading indicator styles; getEntries returns the shared entries object that was built once
 * from values() at load.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum LoadingStyle {
    JALDEZO,
    SPINNER;

    private static final EnumEntries<LoadingStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LoadingStyle> getEntries() {
        return $ENTRIES;
    }
}
