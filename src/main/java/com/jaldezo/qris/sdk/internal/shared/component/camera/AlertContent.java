/*
 * Names the three content variants of an alert; getEntries returns one cached, declaration-ordered
 * EnumEntries list built from values().
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AlertContent {
  PLAIN, ICON, BUTTON;

  private static final EnumEntries<AlertContent> $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<AlertContent> getEntries() {
    return $ENTRIES;
  }
}
