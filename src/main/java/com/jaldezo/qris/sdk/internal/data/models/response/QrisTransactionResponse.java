/*
 * The backend's answer to a QRIS payment: done (status, id), or an OTP is needed first, or the
 * paylater partner's page to finish on. A plain Java class, so that a Moshi without the Kotlin
 * adapter factory can read it too.
 */
package com.jaldezo.qris.sdk.internal.data.models.response;

public final class QrisTransactionResponse {
    private Boolean needOtp;
    private Otp otp;
    private String status;
    private Integer id;
    private String paylaterWebUrl;

    public Boolean getNeedOtp() {
        return needOtp;
    }

    public Otp getOtp() {
        return otp;
    }

    public String getStatus() {
        return status;
    }

    public Integer getId() {
        return id;
    }

    public String getPaylaterWebUrl() {
        return paylaterWebUrl;
    }

    /** The OTP the backend sent for this payment and the number it went to. */
    public static final class Otp {
        private Integer otpId;
        private String phoneNumber;

        public Integer getOtpId() {
            return otpId;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }
    }
}
