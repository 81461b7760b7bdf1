/*
 * Two loading indicator styles; getEntries returns the shared entries object that was built once
 * from values() at load.
 */
package com.jaldezo.qris.sdk.internal.enums;

import com.indaam.secretconfig.gn1;

import kotlin.enums.EnumEntries;

public enum LoadingStyle {
    JALDEZO,
    SPINNER;

    private static final EnumEntries<LoadingStyle> $ENTRIES = gn1.a(values());

    public static EnumEntries<LoadingStyle> getEntries() {
        return $ENTRIES;
    }
}
