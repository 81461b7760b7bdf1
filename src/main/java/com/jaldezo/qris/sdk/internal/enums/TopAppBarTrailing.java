/*
 * Three trailing options for the top app bar: none, icon or button; getEntries returns the cached
 * entries built once.
 */
package com.jaldezo.qris.sdk.internal.enums;

import com.indaam.secretconfig.gn1;

import kotlin.enums.EnumEntries;

public enum TopAppBarTrailing {
    NONE,
    ICON,
    BUTTON;

    private static final EnumEntries<TopAppBarTrailing> $ENTRIES = gn1.a(values());

    public static EnumEntries<TopAppBarTrailing> getEntries() {
        return $ENTRIES;
    }
}
