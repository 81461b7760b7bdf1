/*
 * Two kinds of CPM request, GENERATE and RENEW, with one entries list built from values() when the
 * class loads.
 */
package com.jaldezo.qris.sdk.internal.data.models.request;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum CpmType {
    GENERATE,
    RENEW;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
