/*
 * Names three divider types; getEntries returns one cached EnumEntries list, so reordering
 * constants changes its order too.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DividerType {
  SOLID, DOTTED, SECTION;

  private static final EnumEntries<DividerType> $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<DividerType> getEntries() {
    return $ENTRIES;
  }
}
