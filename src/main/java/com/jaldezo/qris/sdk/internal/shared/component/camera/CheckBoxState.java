/*
 * Names the three check box states; getEntries returns one cached EnumEntries list whose order
 * matches the declaration order below.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CheckBoxState {
  UNSELECTED_ENABLE, SELECTED_ENABLE, INDETERMINATE;

  private static final EnumEntries<CheckBoxState> $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<CheckBoxState> getEntries() {
    return $ENTRIES;
  }
}
