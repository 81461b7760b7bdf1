/*
 * Two dialog layout styles; getEntries returns the same entries object on every call, built from
 * values() once at load.
 */
package com.jaldezo.qris.sdk.internal.enums;

import com.indaam.secretconfig.gn1;

import kotlin.enums.EnumEntries;

public enum DialogStyle {
    SINGLE,
    VERTICAL;

    private static final EnumEntries<DialogStyle> $ENTRIES = gn1.a(values());

    public static EnumEntries<DialogStyle> getEntries() {
        return $ENTRIES;
    }
}
