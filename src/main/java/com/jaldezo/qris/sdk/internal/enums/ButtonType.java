/*
 * Seven button type constants; adding or reordering constants shifts ordinals and the order seen
 * through getEntries, which is built once.
 */
package com.jaldezo.qris.sdk.internal.enums;

import com.indaam.secretconfig.gn1;

import kotlin.enums.EnumEntries;

public enum ButtonType {
    PRIMARY,
    PRIMARY_WHITE,
    SUCCESS,
    WARNING,
    DANGER,
    INFO,
    LIGHT;

    private static final EnumEntries<ButtonType> $ENTRIES = gn1.a(values());

    public static EnumEntries<ButtonType> getEntries() {
        return $ENTRIES;
    }
}
