/*
 * Two button width modes, wrap content or match parent; getEntries returns the cached entries
 * built from values() at class load.
 */
package com.jaldezo.qris.sdk.internal.enums;

import com.indaam.secretconfig.gn1;

import kotlin.enums.EnumEntries;

public enum ButtonWidth {
    WRAP_CONTENT,
    MATCH_PARENT;

    private static final EnumEntries<ButtonWidth> $ENTRIES = gn1.a(values());

    public static EnumEntries<ButtonWidth> getEntries() {
        return $ENTRIES;
    }
}
