/*
 * Three leading options for the top app bar: none, back or close; getEntries returns entries
 * cached at class load.
 */
package com.jaldezo.qris.sdk.internal.enums;

import com.indaam.secretconfig.gn1;

import kotlin.enums.EnumEntries;

public enum TopAppBarLeading {
    NONE,
    BACK,
    CLOSE;

    private static final EnumEntries<TopAppBarLeading> $ENTRIES = gn1.a(values());

    public static EnumEntries<TopAppBarLeading> getEntries() {
        return $ENTRIES;
    }
}
