/*
 * Names two dialog styles; getEntries returns one cached EnumEntries list built from values(),
 * keeping declaration order.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DialogStyle {
  SINGLE, VERTICAL;

  private static final EnumEntries<DialogStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<DialogStyle> getEntries() {
    return $ENTRIES;
  }
}
