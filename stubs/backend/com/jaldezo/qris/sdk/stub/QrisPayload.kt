/*
 * Part of the STAND-IN for the payment backend (see StubBackend): QRIS payloads, the EMV
 * merchant-presented QR as tag-length-value. Each field is a 2-digit tag, a 2-digit length and
 * that many characters of value; the last field is the CRC (tag 63), a CRC-16/CCITT-FALSE over
 * the text up to and including "6304". The backend reads scanned payloads with parse; tests
 * write merchant QRs with build.
 */
package com.jaldezo.qris.sdk.stub

import java.math.BigDecimal
import java.util.Locale

object QrisPayload {

    /** The text is not a QRIS payload, or not a valid one; the message says why. */
    class InvalidQris(message: String) : IllegalArgumentException(message)

    /** GUID of the national QRIS domain, the default merchant account template's sub-tag 00. */
    const val QRIS_GUID = "ID.CO.QRIS.WWW"

    /**
     * The top-level tags of a checked payload, in their order. Throws InvalidQris when the text
     * is not tag-length-value, a length overruns, tag 63 is missing, not last or wrong, or the
     * payload format (tag 00) is not "01".
     */
    fun parse(text: String): Map<String, String> {
        val tags = fields(text)
        val crc = tags["63"] ?: throw InvalidQris("no CRC (tag 63)")
        if (crc.length != 4 || tags.keys.last() != "63") throw InvalidQris("tag 63 is not the last 4-character field")
        val expected = crc16(text.substring(0, text.length - 4))
        if (crc.uppercase() != expected) throw InvalidQris("CRC $crc does not match $expected")
        if (tags["00"] != "01") throw InvalidQris("payload format is not 01")
        return tags
    }

    /** The sub-tags of a template's value (merchant account information 26..51: 00 GUID, 01 MPAN, 02 merchant id, 03 criteria). */
    fun subTags(template: String): Map<String, String> = fields(template)

    /** Splits tag-length-value text into its fields; a repeated tag, a bad length or an overrun throws InvalidQris. */
    private fun fields(text: String): Map<String, String> {
        val fields = linkedMapOf<String, String>()
        var i = 0
        while (i < text.length) {
            if (i + 4 > text.length) throw InvalidQris("truncated field at $i")
            val tag = text.substring(i, i + 2)
            val length = text.substring(i + 2, i + 4)
            if (!tag.all { it in '0'..'9' } || !length.all { it in '0'..'9' }) throw InvalidQris("not tag-length-value at $i")
            val end = i + 4 + length.toInt()
            if (end > text.length) throw InvalidQris("tag $tag overruns the payload")
            if (fields.put(tag, text.substring(i + 4, end)) != null) throw InvalidQris("tag $tag repeated")
            i = end
        }
        if (fields.isEmpty()) throw InvalidQris("empty payload")
        return fields
    }

    /** CRC-16/CCITT-FALSE (poly 0x1021, init 0xFFFF) of the text's UTF-8 bytes, as 4 uppercase hex digits. */
    fun crc16(text: String): String {
        var crc = 0xFFFF
        for (byte in text.toByteArray(Charsets.UTF_8)) {
            crc = crc xor ((byte.toInt() and 0xFF) shl 8)
            repeat(8) {
                crc = if (crc and 0x8000 != 0) (crc shl 1) xor 0x1021 else crc shl 1
                crc = crc and 0xFFFF
            }
        }
        return String.format(Locale.ROOT, "%04X", crc)
    }

    /**
     * Writes a valid payload with its CRC. A null amount makes a static QR ("11", no tag 54),
     * otherwise a dynamic one ("12"). tipIndicator is tag 55: "01" the user enters a tip, "02" a
     * fixed tip (tipFixed, tag 56), "03" a percentage (tipPercentage, tag 57).
     */
    fun build(
        merchantName: String,
        merchantCity: String,
        mpan: String,
        merchantId: String,
        amount: Double? = null,
        guid: String = QRIS_GUID,
        criteria: String = "UMI",
        mcc: String = "5812",
        postalCode: String = "12190",
        tipIndicator: String? = null,
        tipFixed: Double? = null,
        tipPercentage: Double? = null
    ): String {
        val text = buildString {
            append(tlv("00", "01"))
            append(tlv("01", if (amount == null) "11" else "12"))
            append(tlv("26", tlv("00", guid) + tlv("01", mpan) + tlv("02", merchantId) + tlv("03", criteria)))
            append(tlv("52", mcc))
            append(tlv("53", "360"))
            amount?.let { append(tlv("54", number(it))) }
            tipIndicator?.let { append(tlv("55", it)) }
            tipFixed?.let { append(tlv("56", number(it))) }
            tipPercentage?.let { append(tlv("57", number(it))) }
            append(tlv("58", "ID"))
            append(tlv("59", merchantName))
            append(tlv("60", merchantCity))
            append(tlv("61", postalCode))
            append("6304")
        }
        return text + crc16(text)
    }

    private fun tlv(tag: String, value: String): String {
        require(value.length <= 99) { "tag $tag is longer than 99 characters" }
        return tag + String.format(Locale.ROOT, "%02d", value.length) + value
    }

    /** An amount as QRIS writes it: digits, a decimal point only when there is a fraction. */
    private fun number(value: Double) = BigDecimal.valueOf(value).stripTrailingZeros().toPlainString()
}
