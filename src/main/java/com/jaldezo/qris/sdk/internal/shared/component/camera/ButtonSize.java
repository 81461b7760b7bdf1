/*
 * Names three button sizes; getEntries returns one EnumEntries list built once from values(), in
 * declaration order.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ButtonSize {
  SMALL, MEDIUM, LARGE;

  private static final EnumEntries<ButtonSize> $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<ButtonSize> getEntries() {
    return $ENTRIES;
  }
}
