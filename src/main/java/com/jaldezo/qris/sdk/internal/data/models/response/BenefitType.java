/*
 * Kinds of benefit a response can report, BALANCE, POINT or DISCOUNT; getEntries returns one list
 * built once at class load.
 */
package com.jaldezo.qris.sdk.internal.data.models.response;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum BenefitType {
    BALANCE,
    POINT,
    DISCOUNT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
