/*
 * Feature codes as reported in responses; unlike the request enum of the same name, it has TTM and
 * TTS but no NFC or cash variants.
 */
package com.jaldezo.qris.sdk.internal.data.models.response;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum QrFeature {
    MPM,
    CPM,
    TTM,
    TTS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
