/*
 * Names the two button width modes; getEntries returns one cached EnumEntries list that keeps the
 * declaration order below.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ButtonWidth {
  WRAP_CONTENT, MATCH_PARENT;

  private static final EnumEntries<ButtonWidth> $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<ButtonWidth> getEntries() {
    return $ENTRIES;
  }
}
