/*
 * Three placements for a leading description relative to a title; ordinals follow declaration
 * order, so reordering constants changes the getEntries order.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum BottomBarLeadingDescriptionPosition {
    NONE,
    BELOW_TITLE,
    ABOVE_TITLE;

    private static final EnumEntries<BottomBarLeadingDescriptionPosition> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BottomBarLeadingDescriptionPosition> getEntries() {
        return $ENTRIES;
    }
}
