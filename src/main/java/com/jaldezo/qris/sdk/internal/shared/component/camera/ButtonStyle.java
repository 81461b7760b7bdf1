/*
 * Names the four button styles; getEntries returns one cached EnumEntries list, so reordering
 * constants changes its order.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ButtonStyle {
  FILLED, OUTLINE, NUDE, LINK;

  private static final EnumEntries<ButtonStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<ButtonStyle> getEntries() {
    return $ENTRIES;
  }
}
