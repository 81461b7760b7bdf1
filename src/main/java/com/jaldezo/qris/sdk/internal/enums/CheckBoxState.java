/*
 * Three checkbox states, an indeterminate one alongside selected and unselected; getEntries
 * returns the entries cached from values() at load.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum CheckBoxState {
    UNSELECTED_ENABLE,
    SELECTED_ENABLE,
    INDETERMINATE;

    private static final EnumEntries<CheckBoxState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CheckBoxState> getEntries() {
        return $ENTRIES;
    }
}
