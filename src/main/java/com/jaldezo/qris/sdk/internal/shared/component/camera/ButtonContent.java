/*
 * Names the five button content layouts; getEntries returns one cached EnumEntries list whose
 * order follows the declaration order below.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ButtonContent {
  TEXT, LEADING, TRAILING_AND_LEADING, TRAILING, ICON;

  private static final EnumEntries<ButtonContent> $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<ButtonContent> getEntries() {
    return $ENTRIES;
  }
}
