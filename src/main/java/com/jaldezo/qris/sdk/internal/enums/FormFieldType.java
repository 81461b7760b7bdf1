/*
 * Seven form field input kinds, from plain text and password to currency and text area; getEntries
 * returns the cached entries object.
 */
package com.jaldezo.qris.sdk.internal.enums;

import com.indaam.secretconfig.gn1;

import kotlin.enums.EnumEntries;

public enum FormFieldType {
    TEXT,
    PASSWORD,
    NUMBER,
    TELEPHONE,
    GROUP,
    CURRENCY,
    TEXT_AREA;

    private static final EnumEntries<FormFieldType> $ENTRIES = gn1.a(values());

    public static EnumEntries<FormFieldType> getEntries() {
        return $ENTRIES;
    }
}
