/*
 * Names the five empty state layouts; getEntries returns a single EnumEntries list built once from
 * values(), whose order follows the declaration below.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EmptyStateStyle {
  SINGLE_BUTTON, HORIZONTAL_BUTTON, VERTICAL_BUTTON, HORIZONTAL_ILLUSTRATION, VERTICAL_ILLUSTRATION;

  private static final EnumEntries<EmptyStateStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<EmptyStateStyle> getEntries() {
    return $ENTRIES;
  }
}
