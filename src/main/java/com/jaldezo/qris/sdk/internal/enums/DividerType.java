/*
 * Three divider types, solid, dotted or section; getEntries always returns the one entries object
 * cached at class load.
 */
package com.jaldezo.qris.sdk.internal.enums;

import com.indaam.secretconfig.gn1;

import kotlin.enums.EnumEntries;

public enum DividerType {
    SOLID,
    DOTTED,
    SECTION;

    private static final EnumEntries<DividerType> $ENTRIES = gn1.a(values());

    public static EnumEntries<DividerType> getEntries() {
        return $ENTRIES;
    }
}
