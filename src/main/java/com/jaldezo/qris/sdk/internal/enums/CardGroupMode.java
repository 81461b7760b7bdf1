/*
 * Two selection modes for a card group, radio button or checkbox; getEntries returns one cached
 * entries object built once.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum CardGroupMode {
    RADIO_BUTTON,
    CHECKBOX;

    private static final EnumEntries<CardGroupMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CardGroupMode> getEntries() {
        return $ENTRIES;
    }
}
