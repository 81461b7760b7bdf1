/*
 * Lists the claim kinds, from registration and login through transaction and linking types.
 * getEntries exposes them as a list built once from values() when the enum loads.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.ui.user.dto;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum Claim {
    REGISTRATION,
    REGISTRATION_WEBVIEW,
    LINKING_PAYLATER,
    LOGIN,
    RESET_PIN,
    EKYC,
    SYSTEM_SERVICE,
    ADMIN,
    TRANSACTION,
    BANK_TRANSFER,
    PUSH_TO_PAYMENT,
    QRIS_TRANSACTION,
    FORGOT_PIN,
    FORGOT_PASSWORD,
    MERCHANT,
    RESET_PASSWORD,
    EXTERNAL,
    CLOSE_ACCOUNT,
    SNAP,
    LINKING_MERCHANT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Claim> getEntries() {
        return $ENTRIES;
    }
}
