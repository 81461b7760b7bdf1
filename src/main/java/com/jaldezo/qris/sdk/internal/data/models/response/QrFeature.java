/*
 * Feature codes as reported in responses; unlike the request enum of the same name, it has TTM and
 * TTS but no NFC or cash variants.
 */
package com.jaldezo.qris.sdk.internal.data.models.response;

import com.indaam.secretconfig.EnumEntriesSupport;

import kotlin.enums.EnumEntries;

public enum QrFeature {
    MPM,
    CPM,
    TTM,
    TTS;

    private static final EnumEntries $ENTRIES = EnumEntriesSupport.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
