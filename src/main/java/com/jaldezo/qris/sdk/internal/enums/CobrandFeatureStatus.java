/*
 * Active or inactive status flag; the androidx @Keep annotation keeps this enum through code
 * shrinking, and getEntries returns entries cached from values().
 */
package com.jaldezo.qris.sdk.internal.enums;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

@Keep
public enum CobrandFeatureStatus {
    ACTIVE,
    INACTIVE;

    private static final EnumEntries<CobrandFeatureStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CobrandFeatureStatus> getEntries() {
        return $ENTRIES;
    }
}
