/*
 * Three toast content variants with the same names as AlertContent; getEntries returns the single
 * entries object cached from values().
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ToastContent {
    PLAIN,
    ICON,
    BUTTON;

    private static final EnumEntries<ToastContent> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ToastContent> getEntries() {
        return $ENTRIES;
    }
}
