/*
 * Names two check box shapes; getEntries returns one EnumEntries list built once from values(), in
 * declaration order.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CheckBoxType {
  ROUND, SQUARE;

  private static final EnumEntries<CheckBoxType> $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<CheckBoxType> getEntries() {
    return $ENTRIES;
  }
}
