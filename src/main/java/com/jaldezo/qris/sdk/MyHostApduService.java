/*
 * Answers NFC card-emulation commands by handing back the QR text the service was last started
 * with. onStartCommand stores the text from the qrTap extra, processCommandApdu serves it to the
 * reader, and onDeactivated stops the service when the platform ends the session.
 */
package com.jaldezo.qris.sdk;

import android.content.Intent;
import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;

import kotlin.text.Charsets;
import kotlin.collections.ArraysKt;

public final class MyHostApduService extends HostApduService {

    private String qrText = "";


    @Override
    public void onDeactivated(int reason) {
        stopSelf();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // String.valueOf turns a null intent or a missing extra into the text "null", so qrText is
        // never a null reference.
        qrText = String.valueOf(intent != null ? intent.getStringExtra("qrTap") : null);
        return START_NOT_STICKY;
    }

    @Override
    public byte[] processCommandApdu(byte[] commandApdu, Bundle extras) {
        if (commandApdu == null) {
            return new byte[] { 0x6A, (byte) 0x82 };
        }

        // If there are at least 4 bytes and the second byte is 0xA4,
        // then return a byte array with the values 0x90 and 0x00
        if (commandApdu.length >= 4 && commandApdu[1] == (byte) 0xA4) {
            return new byte[] { (byte) 0x90, 0x00 };
        }

        // commandApdu[1] is the APDU instruction byte. Here the reply is built by ArraysKt.plus from qrText
        // encoded with Charsets.UTF_8, plus the two status bytes.
        if (commandApdu.length >= 4 && commandApdu[1] == (byte) 0xB2) {
            return ArraysKt.plus(qrText.getBytes(Charsets.UTF_8), new byte[] { (byte) 0x90, 0x00 });
        }

        return new byte[]{(byte) 0x69, (byte) 0x85};
    }
}
