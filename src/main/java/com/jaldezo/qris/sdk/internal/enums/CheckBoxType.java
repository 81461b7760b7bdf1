/*
 * Two checkbox shapes, round or square; getEntries returns the single entries object built from
 * values() at class load.
 */
package com.jaldezo.qris.sdk.internal.enums;

import com.indaam.secretconfig.gn1;

import kotlin.enums.EnumEntries;

public enum CheckBoxType {
    ROUND,
    SQUARE;

    private static final EnumEntries<CheckBoxType> $ENTRIES = gn1.a(values());

    public static EnumEntries<CheckBoxType> getEntries() {
        return $ENTRIES;
    }
}
