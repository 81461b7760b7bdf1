/*
 * Four tip modes, none, any, fixed or percentage; getEntries returns the entries object cached
 * once from values() at load.
 */
package com.jaldezo.qris.sdk.internal.enums;

import com.indaam.secretconfig.gn1;

import kotlin.enums.EnumEntries;

public enum TipType {
    NONE,
    ANY,
    FIXED,
    PERCENTAGE;

    private static final EnumEntries<TipType> $ENTRIES = gn1.a(values());

    public static EnumEntries<TipType> getEntries() {
        return $ENTRIES;
    }
}
