/*
 * Names seven form field input types; getEntries returns one cached EnumEntries list built from
 * values(), kept in declaration order.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FormFieldType {
  TEXT, PASSWORD, NUMBER, TELEPHONE, GROUP, CURRENCY, TEXT_AREA;

  private static final EnumEntries<FormFieldType> $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<FormFieldType> getEntries() {
    return $ENTRIES;
  }
}
