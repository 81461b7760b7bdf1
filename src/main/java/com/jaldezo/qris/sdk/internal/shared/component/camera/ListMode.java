/*
 * Names three list modes; getEntries returns one EnumEntries list built once from values(), in
 * declaration order.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ListMode {
  SINGLE, DOUBLE, TRIPLE;

  private static final EnumEntries<ListMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<ListMode> getEntries() {
    return $ENTRIES;
  }
}
