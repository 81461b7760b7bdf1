/*
 * Names the two card group selection modes; getEntries returns one cached EnumEntries list built
 * from values() in declaration order.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CardGroupMode {
  RADIO_BUTTON, CHECKBOX;

  private static final EnumEntries<CardGroupMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<CardGroupMode> getEntries() {
    return $ENTRIES;
  }
}
