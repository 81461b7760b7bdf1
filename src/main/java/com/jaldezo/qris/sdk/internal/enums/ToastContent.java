/*
 * Three toast content variants with the same names as AlertContent; getEntries returns the single
 * entries object cached from values().
 */
package com.jaldezo.qris.sdk.internal.enums;

import com.indaam.secretconfig.gn1;

import kotlin.enums.EnumEntries;

public enum ToastContent {
    PLAIN,
    ICON,
    BUTTON;

    private static final EnumEntries<ToastContent> $ENTRIES = gn1.a(values());

    public static EnumEntries<ToastContent> getEntries() {
        return $ENTRIES;
    }
}
