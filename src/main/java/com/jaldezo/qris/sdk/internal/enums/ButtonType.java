/*
 * Seven button type constants; adding or reordering constants shifts ordinals and the order seen
 * through getEntries, which is built once.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ButtonType {
    PRIMARY,
    PRIMARY_WHITE,
    SUCCESS,
    WARNING,
    DANGER,
    INFO,
    LIGHT;

    private static final EnumEntries<ButtonType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ButtonType> getEntries() {
        return $ENTRIES;
    }
}
