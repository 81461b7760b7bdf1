/*
 * Names seven trailing element kinds for a list row; getEntries returns one cached EnumEntries
 * list whose order follows the declaration below.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ListTrailing {
  NONE, ICON, BUTTON, RADIO_BUTTON, CHECKBOX, SINGLE_DETAIL, DOUBLE_DETAIL;

  private static final EnumEntries<ListTrailing> $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<ListTrailing> getEntries() {
    return $ENTRIES;
  }
}
