/*
 * Names the three content variants of a toast; getEntries returns one cached EnumEntries list
 * built from values() in declaration order.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ToastContent {
  PLAIN, ICON, BUTTON;

  private static final EnumEntries<ToastContent> $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<ToastContent> getEntries() {
    return $ENTRIES;
  }
}
