/*
 * STAND-IN for the payment backend, which cannot be had here: a small working server on 127.0.0.1
 * (okhttp's MockWebServer does the HTTP, this Dispatcher does the work) that the tests and the
 * example host start. It keeps real state (a wallet and its transactions) and computes every
 * answer from that state and from the request. Each job adds the endpoints it calls.
 */
package com.jaldezo.qris.sdk.stub

import com.squareup.moshi.Moshi
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class StubBackend(val authToken: String = "user-auth-token") : Dispatcher() {

    /** One payment the wallet made, as the backend records it. */
    data class Transaction(
        val id: Long,
        val merchantName: String,
        val merchantCity: String,
        val amount: Double,
        var status: String = "SUCCESS",
        val tip: Double = 0.0,
        val discount: Double = 0.0,
        val paymentMethod: String = "BALANCE",
        val datetime: String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date()),
        val transactionNumber: String = "QR$id",
        val reconcileCode: String = "RC$id"
    )

    private val server = MockWebServer()
    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private var nextTransactionId = 1001L

    val transactions = linkedMapOf<Long, Transaction>()

    /** Every request the backend answered, in order. */
    val requests = mutableListOf<RecordedRequest>()

    /** Starts the server on 127.0.0.1 and returns its base URL (the SDK's environment). */
    fun start(): String {
        server.dispatcher = this
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        return server.url("/").toString()
    }

    fun stop() = server.shutdown()

    /** Records a transaction as a finished payment would, and returns it. */
    @Synchronized
    fun recordTransaction(merchantName: String, merchantCity: String, amount: Double, status: String = "SUCCESS"): Transaction =
        Transaction(nextTransactionId++, merchantName, merchantCity, amount, status).also { transactions[it.id] = it }

    @Synchronized
    override fun dispatch(request: RecordedRequest): MockResponse {
        requests += request
        if (request.getHeader("Authorization") != "Bearer $authToken") return error(401, "Unauthorized")
        val path = request.requestUrl!!.encodedPath
        val method = request.method
        Regex("/qris-service/v2.0/me/transactions/([^/]+)").matchEntire(path)?.let {
            if (method == "GET") return transactionDetail(it.groupValues[1])
        }
        return error(404, "No such endpoint: $method $path")
    }

    private fun transactionDetail(id: String): MockResponse {
        val transaction = id.toLongOrNull()?.let { transactions[it] } ?: return error(404, "Transaction not found")
        return ok(detailOf(transaction))
    }

    /** The detail the backend gives of a transaction: its header, labelled rows and the sources that paid it. */
    private fun detailOf(t: Transaction): Map<String, Any?> = mapOf(
        "id" to t.id,
        "datetime" to t.datetime,
        "status" to t.status,
        "amount" to t.amount,
        "amountFormatted" to rupiah(t.amount),
        "title" to "Pembayaran QRIS",
        "statusTitle" to STATUS_TITLES.getValue(t.status),
        "detailAdditionalData" to listOf(
            row("merchantName", "Nama Merchant", t.merchantName),
            row("merchantCity", "Kota", t.merchantCity),
            row("transactionNumber", "No. Transaksi", t.transactionNumber, copyable = true),
            row("reconcileCode", "Kode Referensi", t.reconcileCode, copyable = true),
            row("farePrice", "Harga", rupiah(t.amount + t.discount - t.tip)),
            row("discountAmount", "Diskon", if (t.discount > 0) "-" + rupiah(t.discount) else "-")
        ),
        "paymentMethods" to listOf(mapOf("type" to t.paymentMethod, "title" to "Saldo", "amount" to t.amount))
    )

    private fun row(key: String, label: String, value: String, copyable: Boolean = false) =
        mapOf("key" to key, "label" to label, "value" to value, "copyable" to copyable)

    private fun ok(body: Any) = MockResponse().setResponseCode(200)
        .setHeader("Content-Type", "application/json").setBody(json.toJson(body))

    /** An error the way the backend words it: a message and details whose codes name the cause. */
    fun error(code: Int, message: String, detailCode: String? = null, additionalData: Map<String, String> = emptyMap()) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(
            json.toJson(mapOf("message" to message, "details" to listOfNotNull(detailCode?.let { mapOf("code" to it, "additionalData" to additionalData) })))
        )

    companion object {
        val STATUS_TITLES = mapOf(
            "SUCCESS" to "Berhasil", "PENDING" to "Menunggu", "VOID" to "Gagal", "REFUND" to "Dikembalikan", "PROCESSING" to "Diproses"
        )

        fun rupiah(amount: Double) = "Rp" + String.format(Locale("in", "ID"), "%,.0f", amount)
    }
}
