/*
 * Starts MyHostApduService with a QR string in the qrTap extra, then sends it command APDUs
 * directly and checks each reply, both the data and the ISO 7816 status word.
 */
package com.jaldezo.qris.sdk

import android.content.Intent
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MyHostApduServiceTest {

    /**
     * The 9000 status word, which ends every successful reply below.
     */
    private val ok = byteArrayOf(0x90.toByte(), 0x00)

    @Test
    fun servesTheQrItWasStartedWithToAReader() {
        val qr = "00020101021226660014ID.CO.QRIS.WWW"
        val intent = Intent(RuntimeEnvironment.getApplication(), MyHostApduService::class.java).putExtra("qrTap", qr)
        val service = Robolectric.buildService(MyHostApduService::class.java, intent).create().startCommand(0, 1).get()

        // SELECT by name (CLA 00, INS A4, P1 04), with the length byte 0x0E matching the 14-byte
        // name that follows.
        val select = byteArrayOf(0x00, 0xA4.toByte(), 0x04, 0x00, 0x0E) + "2PAY.SYS.DDF01".toByteArray()
        assertArrayEquals(ok, service.processCommandApdu(select, null))
        // A READ RECORD command returns the QR's bytes followed by 9000.
        assertArrayEquals(qr.toByteArray() + ok, service.processCommandApdu(byteArrayOf(0x00, 0xB2.toByte(), 0x01, 0x0C), null))
        // A null command gets 6A82, and an instruction the service does not handle gets 6985.
        assertArrayEquals(byteArrayOf(0x6A, 0x82.toByte()), service.processCommandApdu(null, null))
        assertArrayEquals(byteArrayOf(0x69, 0x85.toByte()), service.processCommandApdu(byteArrayOf(0x00, 0xCA.toByte(), 0x00, 0x00), null))
    }
}
