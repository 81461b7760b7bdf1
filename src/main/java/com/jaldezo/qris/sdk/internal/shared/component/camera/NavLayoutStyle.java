/*
 * Names three navigation layout styles; getEntries returns one cached EnumEntries list built from
 * values(), keeping declaration order.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavLayoutStyle {
  WHITE_TAB, BLUE_TAB, PILLS;

  private static final EnumEntries<NavLayoutStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<NavLayoutStyle> getEntries() {
    return $ENTRIES;
  }
}
