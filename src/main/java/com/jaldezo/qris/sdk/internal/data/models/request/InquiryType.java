/*
 * Two inquiry outcomes, ELIGIBLE and NOT_ELIGIBLE; getEntries hands out the same list built once
 * from values() at class load.
 */
package com.jaldezo.qris.sdk.internal.data.models.request;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum InquiryType {
    ELIGIBLE,
    NOT_ELIGIBLE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
