/*
 * Two payment method constants; the declared order fixes their ordinals, and getEntries returns
 * the entries cached from values().
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PaymentMethodEnum {
    BALANCE,
    PAYLATER;

    private static final EnumEntries<PaymentMethodEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PaymentMethodEnum> getEntries() {
        return $ENTRIES;
    }
}
