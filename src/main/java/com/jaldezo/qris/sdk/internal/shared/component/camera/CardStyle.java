/*
 * Names two card styles; getEntries returns one cached EnumEntries list built from values(), in
 * declaration order.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CardStyle {
  NON_CUSTOM, CUSTOM;

  private static final EnumEntries<CardStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<CardStyle> getEntries() {
    return $ENTRIES;
  }
}
