/*
 * Three button size constants in declared order; getEntries hands out the single entries object
 * created from values() once.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ButtonSize {
    SMALL,
    MEDIUM,
    LARGE;

    private static final EnumEntries<ButtonSize> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ButtonSize> getEntries() {
        return $ENTRIES;
    }
}
