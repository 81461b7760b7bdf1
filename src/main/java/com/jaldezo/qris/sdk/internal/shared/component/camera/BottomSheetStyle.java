/*
 * Names the four bottom sheet styles; getEntries hands back one EnumEntries list, built once at
 * class load, in declaration order.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BottomSheetStyle {
  PLAIN, SINGLE, HORIZONTAL, VERTICAL;

  private static final EnumEntries<BottomSheetStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<BottomSheetStyle> getEntries() {
    return $ENTRIES;
  }
}
