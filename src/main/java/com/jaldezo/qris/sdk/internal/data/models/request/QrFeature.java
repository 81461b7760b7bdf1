/*
 * Feature codes a request can name; the response package has its own QrFeature with different
 * constants, so an import must pick the right one.
 */
package com.jaldezo.qris.sdk.internal.data.models.request;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum QrFeature {
    CPM,
    CPM_NFC,
    MPM,
    MPM_TRANSFER,
    MPM_CASH_IN,
    MPM_CASH_OUT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
