/*
 * Seven list trailing options, ranging from none through icon, button, selection controls and
 * detail variants; getEntries returns entries cached once at load.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ListTrailing {
    NONE,
    ICON,
    BUTTON,
    RADIO_BUTTON,
    CHECKBOX,
    SINGLE_DETAIL,
    DOUBLE_DETAIL;

    private static final EnumEntries<ListTrailing> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ListTrailing> getEntries() {
        return $ENTRIES;
    }
}
