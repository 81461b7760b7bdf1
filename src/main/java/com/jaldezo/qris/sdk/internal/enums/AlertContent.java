/*
 * Three fixed alert content variants; getEntries returns one shared entries object built from
 * values() when the class loads.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AlertContent {
    PLAIN,
    ICON,
    BUTTON;

    private static final EnumEntries<AlertContent> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AlertContent> getEntries() {
        return $ENTRIES;
    }
}
