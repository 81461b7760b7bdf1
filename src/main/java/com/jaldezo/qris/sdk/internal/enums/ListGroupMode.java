/*
 * Two selection modes for a list group, radio button or checkbox; getEntries returns a single
 * entries object built at load.
 */
package com.jaldezo.qris.sdk.internal.enums;

import com.indaam.secretconfig.gn1;

import kotlin.enums.EnumEntries;

public enum ListGroupMode {
    RADIO_BUTTON,
    CHECKBOX;

    private static final EnumEntries<ListGroupMode> $ENTRIES = gn1.a(values());

    public static EnumEntries<ListGroupMode> getEntries() {
        return $ENTRIES;
    }
}
