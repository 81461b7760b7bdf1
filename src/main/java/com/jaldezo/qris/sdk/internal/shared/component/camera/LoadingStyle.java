/*
 * Names two loading indicator styles; getEntries returns one cached EnumEntries list built from
 * values(), in declaration order.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoadingStyle {
  JALDEZO, SPINNER;

  private static final EnumEntries<LoadingStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<LoadingStyle> getEntries() {
    return $ENTRIES;
  }
}
