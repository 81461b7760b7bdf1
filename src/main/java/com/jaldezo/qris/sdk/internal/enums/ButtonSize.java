/*
 * Three button size constants in declared order; getEntries hands out the single entries object
 * created from values() once.
 */
package com.jaldezo.qris.sdk.internal.enums;

import com.indaam.secretconfig.gn1;

import kotlin.enums.EnumEntries;

public enum ButtonSize {
    SMALL,
    MEDIUM,
    LARGE;

    private static final EnumEntries<ButtonSize> $ENTRIES = gn1.a(values());

    public static EnumEntries<ButtonSize> getEntries() {
        return $ENTRIES;
    }
}
