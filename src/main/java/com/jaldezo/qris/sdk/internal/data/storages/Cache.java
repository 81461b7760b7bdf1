/*
 * Persists device, location, contact and QRIS settings in one SharedPreferences instance, one key
 * per KeyName constant. Getters read with fixed defaults and never return null, and setters write
 * through an editor and apply() it. The stored key is the constant's name(), so renaming a KeyName
 * constant leaves values saved under the old name unread.
 */
package com.jaldezo.qris.sdk.internal.data.storages;

import android.content.SharedPreferences;

import com.jaldezo.qris.sdk.internal.enums.PaymentMethodEnum;
import kotlin.enums.EnumEntriesKt;
import java.util.Objects;

import kotlin.enums.EnumEntries;

public final class Cache {
    private final SharedPreferences sharedPref;

    // KeyName enum: maps to the shared-preferences settings keys used by [Cache]
    public enum KeyName {
        DeviceId,
        FcmId,
        Latitude,
        Longitude,
        PhoneNumber,
        qrisTapOnboarded,
        selectedPaymentMethodCode;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }
    }

    public Cache(SharedPreferences sharedPref) {
        Objects.requireNonNull(sharedPref, "sharedPref");
        this.sharedPref = sharedPref;
    }

    public final String getDeviceId() {
        // An absent key yields ""; the null check guarantees a non-null string either way. A
        // non-string value stored under this key makes getString throw ClassCastException.
        String string = this.sharedPref.getString(KeyName.DeviceId.name(), "");
        return string == null ? "" : string;
    }

    public final String getFcmId() {
        String string = this.sharedPref.getString(KeyName.FcmId.name(), "");
        return string == null ? "" : string;
    }

    public final String getLatitude() {
        String string = this.sharedPref.getString(KeyName.Latitude.name(), "");
        return string == null ? "" : string;
    }

    public final String getLongitude() {
        String string = this.sharedPref.getString(KeyName.Longitude.name(), "");
        return string == null ? "" : string;
    }

    public final String getPhoneNumber() {
        String string = this.sharedPref.getString(KeyName.PhoneNumber.name(), "");
        return string == null ? "" : string;
    }

    public final boolean getQrisTapOnboarded() {
        // Defaults to false, so an install that never called setQrisTapOnboarded reads as not
        // onboarded.
        return this.sharedPref.getBoolean(KeyName.qrisTapOnboarded.name(), false);
    }

    public final PaymentMethodEnum getSelectedPaymentMethodCode() {
        // An absent key falls back to "BALANCE"; valueOf throws IllegalArgumentException when the
        // stored text matches no PaymentMethodEnum constant name exactly.
        String string = this.sharedPref.getString(KeyName.selectedPaymentMethodCode.name(), "BALANCE");
        return PaymentMethodEnum.valueOf(string == null ? "BALANCE" : string);
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * following getDeviceId sees the new value before the write finishes; the other setters behave
     * the same.
     */
    public final void setDeviceId(String value) {
        Objects.requireNonNull(value, "value");
        SharedPreferences.Editor edit = this.sharedPref.edit();
        edit.putString(KeyName.DeviceId.name(), value);
        edit.apply();
    }

    public final void setFcmId(String value) {
        Objects.requireNonNull(value, "value");
        SharedPreferences.Editor edit = this.sharedPref.edit();
        edit.putString(KeyName.FcmId.name(), value);
        edit.apply();
    }

    public final void setLatitude(String value) {
        Objects.requireNonNull(value, "value");
        SharedPreferences.Editor edit = this.sharedPref.edit();
        edit.putString(KeyName.Latitude.name(), value);
        edit.apply();
    }

    public final void setLongitude(String value) {
        Objects.requireNonNull(value, "value");
        SharedPreferences.Editor edit = this.sharedPref.edit();
        edit.putString(KeyName.Longitude.name(), value);
        edit.apply();
    }

    public final void setPhoneNumber(String value) {
        Objects.requireNonNull(value, "value");
        SharedPreferences.Editor edit = this.sharedPref.edit();
        edit.putString(KeyName.PhoneNumber.name(), value);
        edit.apply();
    }

    /**
     * No null check, since a primitive boolean cannot be null.
     */
    public final void setQrisTapOnboarded(boolean onboarded) {
        SharedPreferences.Editor edit = this.sharedPref.edit();
        edit.putBoolean(KeyName.qrisTapOnboarded.name(), onboarded);
        edit.apply();
    }

    public final void setSelectedPaymentMethodCode(PaymentMethodEnum value) {
        Objects.requireNonNull(value, "value");
        SharedPreferences.Editor edit = this.sharedPref.edit();
        // Stores name(), the exact text getSelectedPaymentMethodCode passes to valueOf, so a saved
        // constant always reads back as itself.
        edit.putString(KeyName.selectedPaymentMethodCode.name(), value.name());
        edit.apply();
    }
}
