/*
 * Seven form field input kinds, from plain text and password to currency and text area; getEntries
 * returns the cached entries object.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum FormFieldType {
    TEXT,
    PASSWORD,
    NUMBER,
    TELEPHONE,
    GROUP,
    CURRENCY,
    TEXT_AREA;

    private static final EnumEntries<FormFieldType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FormFieldType> getEntries() {
        return $ENTRIES;
    }
}
