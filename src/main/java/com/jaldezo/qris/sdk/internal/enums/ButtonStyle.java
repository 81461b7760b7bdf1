/*
 * Five button style constants; every call to getEntries returns the same object, created from
 * values() when the enum initialises.
 */
package com.jaldezo.qris.sdk.internal.enums;

import com.indaam.secretconfig.gn1;

import kotlin.enums.EnumEntries;

public enum ButtonStyle {
    FILLED,
    OUTLINE,
    NUDE,
    LINK,
    TERTIARY;

    private static final EnumEntries<ButtonStyle> $ENTRIES = gn1.a(values());

    public static EnumEntries<ButtonStyle> getEntries() {
        return $ENTRIES;
    }
}
