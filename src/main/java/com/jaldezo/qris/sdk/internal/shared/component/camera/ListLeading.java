/*
 * Names four leading element kinds for a list row; getEntries returns one cached EnumEntries list
 * in declaration order.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ListLeading {
  NONE, BRAND_ICON, FLAT_ICON, CHECKBOX;

  private static final EnumEntries<ListLeading> $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<ListLeading> getEntries() {
    return $ENTRIES;
  }
}
