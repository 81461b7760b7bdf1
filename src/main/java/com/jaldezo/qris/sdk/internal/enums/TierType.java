/*
 * Two tier constants in declared order; getEntries returns the entries object made from values()
 * once when loaded.
 */
package com.jaldezo.qris.sdk.internal.enums;

import com.indaam.secretconfig.gn1;

import kotlin.enums.EnumEntries;

public enum TierType {
    CLASSIC,
    PREFERRED;

    private static final EnumEntries<TierType> $ENTRIES = gn1.a(values());

    public static EnumEntries<TierType> getEntries() {
        return $ENTRIES;
    }
}
