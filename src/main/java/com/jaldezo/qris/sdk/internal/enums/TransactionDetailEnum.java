/*
 * Four transaction detail rows, each carrying a fixed display label passed through the
 * constructor; the entries object is cached once from values().
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum TransactionDetailEnum {
    TRANSACTIONAMOUNT("Nominal Transaksi"),
    TIP("Tip"),
    DISCOUNT("Promo Diskon"),
    TOTALAMOUNT("Total Bayar");

    private static final EnumEntries<TransactionDetailEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    TransactionDetailEnum(String value) {
        this.value = value;
    }

    /**
     * Returns that label unchanged, for example TIP gives "Tip" and TOTALAMOUNT gives "Total
     * Bayar".
     */
    public final String getValue() {
        return this.value;
    }

    public static EnumEntries<TransactionDetailEnum> getEntries() {
        return $ENTRIES;
    }
}
