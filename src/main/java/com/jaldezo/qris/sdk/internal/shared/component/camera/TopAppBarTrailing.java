/*
 * Names three trailing element kinds for the top app bar; getEntries returns one cached
 * EnumEntries list in declaration order.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TopAppBarTrailing {
  NONE, ICON, BUTTON;

  private static final EnumEntries<TopAppBarTrailing> $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<TopAppBarTrailing> getEntries() {
    return $ENTRIES;
  }
}
