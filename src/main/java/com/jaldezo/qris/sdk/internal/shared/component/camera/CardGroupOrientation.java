/*
 * Names the two card group orientations; getEntries returns one EnumEntries list, built once at
 * class load, following declaration order.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CardGroupOrientation {
  VERTICAL, HORIZONTAL;

  private static final EnumEntries<CardGroupOrientation> $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<CardGroupOrientation> getEntries() {
    return $ENTRIES;
  }
}
