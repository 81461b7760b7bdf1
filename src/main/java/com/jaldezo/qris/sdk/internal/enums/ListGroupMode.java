/*
 * Two selection modes for a list group, radio button or checkbox; getEntries returns a single
 * entries object built at load.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ListGroupMode {
    RADIO_BUTTON,
    CHECKBOX;

    private static final EnumEntries<ListGroupMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ListGroupMode> getEntries() {
        return $ENTRIES;
    }
}
