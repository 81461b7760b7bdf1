/*
 * Names three leading actions for the top app bar; getEntries returns one cached EnumEntries list
 * in declaration order.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TopAppBarLeading {
  NONE, BACK, CLOSE;

  private static final EnumEntries<TopAppBarLeading> $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<TopAppBarLeading> getEntries() {
    return $ENTRIES;
  }
}
