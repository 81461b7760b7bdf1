/*
 * Two permission kinds, camera or gallery; getEntries returns a single entries object built once
 * from values() at load.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PermissionType {
    CAMERA,
    GALLERY;

    private static final EnumEntries<PermissionType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PermissionType> getEntries() {
        return $ENTRIES;
    }
}
