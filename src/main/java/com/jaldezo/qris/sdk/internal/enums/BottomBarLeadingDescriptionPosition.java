/*
 * Three placements for a leading description relative to a title; ordinals follow declaration
 * order, so reordering constants changes the getEntries order.
 */
package com.jaldezo.qris.sdk.internal.enums;

import com.indaam.secretconfig.gn1;

import kotlin.enums.EnumEntries;

public enum BottomBarLeadingDescriptionPosition {
    NONE,
    BELOW_TITLE,
    ABOVE_TITLE;

    private static final EnumEntries<BottomBarLeadingDescriptionPosition> $ENTRIES = gn1.a(values());

    public static EnumEntries<BottomBarLeadingDescriptionPosition> getEntries() {
        return $ENTRIES;
    }
}
