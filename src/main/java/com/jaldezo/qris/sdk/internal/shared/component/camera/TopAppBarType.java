/*
 * Names four top app bar colour types; getEntries returns a single EnumEntries list built once
 * from values(), following declaration order.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TopAppBarType {
  WHITE, BLUE, TRANSPARENT_WHITE, TRANSPARENT_BLACK;

  private static final EnumEntries<TopAppBarType> $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<TopAppBarType> getEntries() {
    return $ENTRIES;
  }
}
