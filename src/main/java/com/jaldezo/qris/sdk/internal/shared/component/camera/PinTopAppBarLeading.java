/*
 * Names three leading actions for the PIN top app bar; getEntries returns one cached EnumEntries
 * list in declaration order.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PinTopAppBarLeading {
  NONE, BACK, CLOSE;

  private static final EnumEntries<PinTopAppBarLeading> $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<PinTopAppBarLeading> getEntries() {
    return $ENTRIES;
  }
}
