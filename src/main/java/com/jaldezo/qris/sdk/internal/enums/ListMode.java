/*
 * Three list modes in declared order; getEntries returns the entries object created from values()
 * when the class loads.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ListMode {
    SINGLE,
    DOUBLE,
    TRIPLE;

    private static final EnumEntries<ListMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ListMode> getEntries() {
        return $ENTRIES;
    }
}
