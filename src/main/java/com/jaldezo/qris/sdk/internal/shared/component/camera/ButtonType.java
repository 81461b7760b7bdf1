/*
 * Names the seven button colour types; getEntries returns a single EnumEntries list built once
 * from values(), in declaration order.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ButtonType {
  PRIMARY, PRIMARY_WHITE, SUCCESS, WARNING, DANGER, INFO, LIGHT;

  private static final EnumEntries<ButtonType> $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<ButtonType> getEntries() {
    return $ENTRIES;
  }
}
