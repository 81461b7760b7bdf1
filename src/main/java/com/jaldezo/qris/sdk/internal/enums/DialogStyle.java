/*
 * Two dialog layout styles; getEntries returns the same entries object on every call, built from
 * values() once at load.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum DialogStyle {
    SINGLE,
    VERTICAL;

    private static final EnumEntries<DialogStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DialogStyle> getEntries() {
        return $ENTRIES;
    }
}
