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
import okhttp3.mockwebserver.SocketPolicy
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.random.Random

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
        val reconcileCode: String = "RC$id",
        val transactionToken: String? = null
    )

    /** A merchant as the backend reads it from a QRIS payload. */
    data class Merchant(
        val merchantId: String,
        val merchantName: String,
        val merchantCity: String,
        val postalCode: String,
        val countryCode: String,
        val acquirerName: String,
        val acquirerNns: String,
        val mpan: String
    )

    /** A QR's tip rule: type is a TipType name (NONE, ANY, FIXED with amount, PERCENTAGE with percentage). */
    data class Tip(val type: String, val amount: Double = 0.0, val percentage: Double = 0.0)

    /** A scanned QR the backend accepted; a payment must present its transactionToken. */
    data class Inquiry(
        val id: Int,
        val transactionToken: String,
        val fundInquiriesPaymentMethodId: Int,
        val merchant: Merchant,
        val amount: Double,
        val tip: Tip,
        val dynamic: Boolean,
        val createdAt: String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
    )

    private val server = MockWebServer()
    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private var nextTransactionId = 1001L
    private var nextInquiryId = 501
    private var nextFundInquiryId = 7001

    val transactions = linkedMapOf<Long, Transaction>()

    /** The wallet's tier, a TierType name; it picks the per-transaction limit from tierLimits. */
    var tier = "CLASSIC"
        @Synchronized set(value) {
            require(value in tierLimits) { "unknown tier $value" }
            field = value
        }

    /** The most one transaction may be, in rupiah, per tier. */
    val tierLimits = mapOf("CLASSIC" to 2_000_000.0, "PREFERRED" to 10_000_000.0)

    private val blockedMerchants = mutableSetOf<String>()

    /** The cobrand's QR features (MPM, CPM, TTM, TTS), each ACTIVE or INACTIVE. */
    private val features = linkedMapOf("MPM" to "ACTIVE", "CPM" to "ACTIVE", "TTM" to "ACTIVE", "TTS" to "INACTIVE")

    /** Inquiries issued, by id. */
    val inquiries = linkedMapOf<Int, Inquiry>()

    /** The wallet's balance, in rupiah; a payment debits it. */
    var balance = 1_000_000.0

    /** The wallet's PIN. */
    var pin = "123456"

    /** The backend's clock, in epoch milliseconds; tests replace it to move time (PIN locks). */
    var now: () -> Long = System::currentTimeMillis

    /** Wrong PINs since the last right one. */
    var wrongPins = 0
        private set

    /** The PIN is locked until this instant (epoch milliseconds) after every third wrong PIN. */
    var pinLockedUntil = 0L
        private set

    /** The PIN is locked for good after the sixth wrong PIN; only the help desk could lift it. */
    var pinBlocked = false
        private set

    /** The wallet owner's phone number: the OTP of a payment goes there. */
    var phoneNumber = "081234567890"

    /** A payment whose bill and tip come to more than this, in rupiah, waits for an OTP before it is made. */
    var otpThreshold: Double = 500_000.0

    /** The code the last OTP message carried (what the SMS or WhatsApp said); null before any. */
    var lastOtpCode: String? = null
        private set

    /** Payments waiting for their OTP, by transaction token, the latest last. */
    private val pendingPayments = linkedMapOf<String, PendingPayment>()
    private var nextOtpId = 9001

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
    fun recordTransaction(
        merchantName: String,
        merchantCity: String,
        amount: Double,
        status: String = "SUCCESS",
        tip: Double = 0.0,
        paymentMethod: String = "BALANCE",
        transactionToken: String? = null,
        discount: Double = 0.0
    ): Transaction = Transaction(
        nextTransactionId++, merchantName, merchantCity, amount, status, tip, discount, paymentMethod = paymentMethod,
        datetime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(now())), transactionToken = transactionToken
    ).also { transactions[it.id] = it }

    /** The backend refuses inquiries for this merchant id from now on. */
    @Synchronized
    fun blockMerchant(merchantId: String) {
        blockedMerchants += merchantId
    }

    /** Turns one cobrand feature (MPM, CPM, TTM or TTS) ACTIVE or INACTIVE. */
    @Synchronized
    fun setFeature(feature: String, status: String) {
        require(feature in features && status in setOf("ACTIVE", "INACTIVE")) { "bad feature state $feature=$status" }
        features[feature] = status
    }

    /** A QR the wallet issued for a merchant to charge: CPM (shown) or CPM_NFC (tapped); PENDING until charged or expired. */
    data class CpmCode(
        val id: Long,
        val payload: String,
        val feature: String,
        val expiresAt: Long,
        var status: String = "PENDING",
        var transactionId: Long? = null
    )

    /** The CPM codes issued, by id. */
    val cpmCodes = linkedMapOf<Long, CpmCode>()
    private var nextCpmId = 3001L

    /** The wallet's account number that CPM payloads carry. */
    var walletPan = "9360000100001234"

    /**
     * The merchant's terminal charging a CPM payload it read (shown or tapped): a valid, pending
     * code debits the wallet, records the transaction and becomes PAID. Answers the transaction,
     * or null when the code is unknown, no longer pending or the balance is short.
     */
    @Synchronized
    fun chargeCpm(payload: String, amount: Double, merchantName: String, merchantCity: String): Transaction? {
        val code = cpmCodes.values.firstOrNull { it.payload == payload } ?: return null
        expireIfDue(code)
        if (code.status != "PENDING" || amount <= 0 || amount > balance) return null
        balance -= amount
        return recordTransaction(merchantName, merchantCity, amount, paymentMethod = "BALANCE").also {
            code.status = "PAID"
            code.transactionId = it.id
        }
    }

    @Synchronized
    override fun dispatch(request: RecordedRequest): MockResponse {
        requests += request
        paylaterPartnerPage(request)?.let { return it }
        val path = request.requestUrl!!.encodedPath
        val method = request.method
        // The top-up page is opened in a web view, which carries the session of its URL instead of the token.
        if (path == TOP_UP_PATH) return topUpPage(method, request.requestUrl!!.queryParameter("session"), request.body.clone().readUtf8())
        if (request.getHeader("Authorization") != "Bearer $authToken") return error(401, "Unauthorized")
        Regex("/fund-service/me/inquiries/([^/]+)/payment-methods(/([^/]+))?").matchEntire(path)?.let {
            if (method == "GET") return sourcesOfFunds(it.groupValues[1], it.groupValues[3], request.requestUrl!!.queryParameter("amount"))
        }
        Regex("/paylater-service/me/partners/([^/]+)/tenure-payments").matchEntire(path)?.let {
            if (method == "GET") return tenurePayments(it.groupValues[1], request)
        }
        Regex("/qris-service/v2.0/me/transactions/([^/]+)").matchEntire(path)?.let {
            if (method == "GET") return transactionDetail(it.groupValues[1])
        }
        if (method == "POST" && (path == "/qris-service/inquiries" || path == "/qris-service/v3/inquiries")) {
            if (request.getHeader("Content-Type")?.startsWith("application/qris") != true) return error(415, "Unsupported Media Type")
            return inquiry(request.body.clone().readUtf8())
        }
        if (method == "GET" && path == "/qris-service/me/features") {
            return ok(features.map { (feature, status) -> mapOf("feature" to feature, "status" to status) })
        }
        if (method == "GET" && path == "/payment-service/me/balance") return ok(mapOf("balance" to balance))
        if (method == "GET" && path == "/payment-service/me/balance-policies") return balancePolicies()
        if (method == "POST" && (path == "/qris-service/transactions" || path == "/qris-service/v1/transactions")) {
            return payment(request.getHeader("X-Transaction-Token"), request.body.clone().readUtf8())
        }
        if (path == "/qris-service/v1/transactions/otps") {
            if (method == "POST") return sendOtp(request.body.clone().readUtf8())
            if (method == "PUT") return verifyOtp(request.getHeader("X-Transaction-Token"), request.body.clone().readUtf8())
        }
        if (method == "POST" && path == "/qris-service/qr-cpm") return generateCpm(request.body.clone().readUtf8())
        Regex("/qris-service/qr-cpm/([^/]+)/check-status").matchEntire(path)?.let {
            if (method == "GET") return cpmStatus(it.groupValues[1])
        }
        if (method == "GET" && path == "/qris-service/me/transactions") {
            return transactionsOfToken(request.requestUrl!!.queryParameter("token"))
        }
        if (method == "GET" && path == "/promotion-service/me/coupons/inquiry") return couponInquiry(request.requestUrl!!)
        if (method == "POST" && path == "/promotion-service/me/coupons/redeem") return redeemPromoCode(request.body.clone().readUtf8())
        return error(404, "No such endpoint: $method $path")
    }

    /**
     * Reads a scanned QRIS payload: static ("11", the user enters the amount) or dynamic ("12",
     * amount in tag 54). Refuses an invalid payload, a blocked merchant, and a dynamic amount above
     * the tier's limit; otherwise issues an inquiry with a new transaction token.
     */
    private fun inquiry(qr: String): MockResponse {
        val tags: Map<String, String>
        val merchant: Merchant
        val tip: Tip
        try {
            tags = QrisPayload.parse(qr)
            if (tags["53"] != "360") invalid("currency is not rupiah")
            merchant = merchantOf(tags)
            tip = tipOf(tags)
        } catch (e: QrisPayload.InvalidQris) {
            return error(400, "QR tidak valid", "INVALID_QR")
        }
        val dynamic = when (tags["01"]) {
            "11" -> false
            "12" -> true
            else -> return error(400, "QR tidak valid", "INVALID_QR")
        }
        val amount = if (dynamic) number(tags["54"], AMOUNT) ?: return error(400, "QR tidak valid", "INVALID_QR") else 0.0
        if (merchant.merchantId in blockedMerchants) return error(403, "merchant is not allowed", "MERCHANT_NOT_ALLOWED")
        val limit = tierLimits.getValue(tier)
        if (amount > limit) return error(400, "Transaksi melebihi batas ${rupiah(limit)}", "TRANSACTION_LIMIT_EXCEEDED")
        val inquiry = Inquiry(
            nextInquiryId++, UUID.randomUUID().toString().replace("-", ""), nextFundInquiryId++, merchant, amount, tip, dynamic
        )
        inquiries[inquiry.id] = inquiry
        return ok(
            mapOf(
                "id" to inquiry.id,
                "transactionToken" to inquiry.transactionToken,
                "createdAt" to inquiry.createdAt,
                "fundInquiriesPaymentMethodId" to inquiry.fundInquiriesPaymentMethodId,
                "discount" to 0.0,
                "tier" to tier,
                "qrType" to if (dynamic) "DYNAMIC" else "STATIC",
                "qrData" to mapOf(
                    "transactionAmount" to amount,
                    "tip" to mapOf("type" to tip.type, "amount" to tip.amount, "percentage" to tip.percentage),
                    "merchant" to with(merchant) {
                        mapOf(
                            "merchantId" to merchantId, "merchantName" to merchantName, "merchantCity" to merchantCity,
                            "postalCode" to postalCode, "countryCode" to countryCode, "acquirerName" to acquirerName,
                            "acquirerNns" to acquirerNns, "mpan" to mpan
                        )
                    }
                )
            )
        )
    }

    /**
     * The merchant of a payload: the first merchant account template (26..51) with a PAN gives the
     * GUID, whose issuer part names the acquirer, and the MPAN, whose first 8 digits are the
     * acquirer's NNS; the merchant id is that template's 02, else another template's.
     */
    private fun merchantOf(tags: Map<String, String>): Merchant {
        val accounts = (26..51).mapNotNull { tags[it.toString()]?.let(QrisPayload::subTags) }
        val account = accounts.firstOrNull { "01" in it } ?: invalid("no merchant PAN")
        val mpan = account.getValue("01")
        if (mpan.length < 8 || !mpan.all { it in '0'..'9' }) invalid("bad MPAN")
        val guid = account["00"] ?: invalid("no GUID")
        return Merchant(
            merchantId = account["02"] ?: accounts.firstNotNullOfOrNull { it["02"] } ?: invalid("no merchant id"),
            merchantName = tags["59"] ?: invalid("no merchant name"),
            merchantCity = tags["60"] ?: invalid("no merchant city"),
            postalCode = tags["61"].orEmpty(),
            countryCode = tags["58"] ?: invalid("no country code"),
            acquirerName = guid.split('.').lastOrNull { it.isNotEmpty() && it != "WWW" } ?: invalid("bad GUID"),
            acquirerNns = mpan.take(8),
            mpan = mpan
        )
    }

    /** The tip rule of tag 55: none, "01" the user enters it, "02" fixed (tag 56), "03" a percentage (tag 57). */
    private fun tipOf(tags: Map<String, String>): Tip = when (tags["55"]) {
        null -> Tip("NONE")
        "01" -> Tip("ANY")
        "02" -> Tip("FIXED", amount = number(tags["56"], AMOUNT) ?: invalid("bad fixed tip"))
        "03" -> Tip("PERCENTAGE", percentage = number(tags["57"], PERCENTAGE)?.takeIf { it <= 100 } ?: invalid("bad tip percentage"))
        else -> invalid("bad tip indicator")
    }

    /** A positive number written as the pattern allows, or null. */
    private fun number(value: String?, pattern: Regex) = value?.takeIf(pattern::matches)?.toDouble()?.takeIf { it > 0 }

    private fun invalid(why: String): Nothing = throw QrisPayload.InvalidQris(why)

    /**
     * The PIN rule every PIN-guarded endpoint applies: null when the PIN is right (the wrong count
     * starts again), else the refusal. A wrong PIN counts up; every third one in a row locks the
     * PIN for PIN_LOCK_SECONDS, the sixth since the last right one locks it for good. While a lock
     * holds, any PIN, right or wrong, gets the lock's answer.
     */
    private fun checkPin(submitted: String): MockResponse? {
        if (pinBlocked) return pinPermanentLock()
        val lockLeft = pinLockedUntil - now()
        if (lockLeft > 0) return pinTemporaryLock((lockLeft + 999) / 1000)
        if (submitted == pin) {
            wrongPins = 0
            return null
        }
        wrongPins++
        if (wrongPins >= PIN_BLOCK_AFTER) {
            pinBlocked = true
            return pinPermanentLock()
        }
        if (wrongPins % PIN_LOCK_AFTER == 0) {
            pinLockedUntil = now() + PIN_LOCK_SECONDS * 1000
            return pinTemporaryLock(PIN_LOCK_SECONDS)
        }
        return error(
            400, "PIN salah", "PIN_NOT_MATCH",
            mapOf("retryCount" to wrongPins.toString(), "retryIn" to PIN_LOCK_SECONDS.toString())
        )
    }

    private fun pinTemporaryLock(secondsLeft: Long) = error(
        400, "Kamu sudah $PIN_LOCK_AFTER kali salah PIN. Coba kembali setelah ${(secondsLeft + 59) / 60} menit",
        "PIN_SUBMIT_TEMPORARY_LOCK", mapOf("retryIn" to secondsLeft.toString())
    )

    private fun pinPermanentLock() = error(400, "PIN kamu terblokir, hubungi pusat bantuan", "PIN_SUBMIT_PERMANENT_LOCK")

    /** A payment request as the backend reads it: bill and tip in whole rupiah, the sources of funds, coupons, PIN. */
    private class PaymentRequest(
        val amount: Long,
        val tip: Long,
        val sources: List<Source>,
        val couponIds: List<String>,
        val pin: String
    ) {
        val total get() = amount + tip
    }

    /** One source of funds of a payment: a PaymentMethodEnum name, its share and, for paylater, the tenure. */
    private class Source(val paymentMethod: String, val amount: Double, val tenure: String?)

    /**
     * Pays an inquiry: the token must name an inquiry not paid yet; then the PIN, the amount and
     * the funds are checked, in that order, before the wallet is debited and the transaction recorded.
     * A payment above otpThreshold is held instead until its OTP is verified (holdForOtp).
     */
    private fun payment(token: String?, body: String): MockResponse {
        val inquiry = token?.let(::unpaidInquiry) ?: return error(400, "Transaksi kedaluwarsa", "TransactionTokenExpired")
        val request = paymentRequestOf(body) ?: return error(400, "Permintaan tidak valid", "INVALID_REQUEST")
        checkPin(request.pin)?.let { return it }
        checkAmount(inquiry, request)?.let { return it }
        checkCoupons(inquiry, request)?.let { return it }
        checkFunds(request)?.let { return it }
        if (request.total > otpThreshold) return holdForOtp(inquiry, request)
        return paid(settle(inquiry, request))
    }

    /** The inquiry this token was issued with, if no transaction has paid it yet. */
    private fun unpaidInquiry(token: String): Inquiry? =
        inquiries.values.firstOrNull { it.transactionToken == token }
            ?.takeIf { transactions.values.none { it.transactionToken == token } }

    /** Reads a QrisTransactionRequest body, or null when it is not one; no payments means the balance pays all. */
    private fun paymentRequestOf(body: String): PaymentRequest? {
        val fields = runCatching { json.fromJson(body) }.getOrNull() as? Map<*, *> ?: return null
        val amount = (fields["totalamount"] as? Double)?.toLong() ?: return null
        val tip = (fields["amounttips"] as? Double)?.toLong() ?: return null
        val pin = fields["pin"] as? String ?: return null
        val sources = (fields["payments"] as? List<*>).orEmpty().map {
            val source = it as? Map<*, *> ?: return null
            Source(
                source["paymentMethod"] as? String ?: return null,
                source["amount"] as? Double ?: return null,
                source["tenure"] as? String
            )
        }.ifEmpty { listOf(Source("BALANCE", (amount + tip).toDouble(), null)) }
        val couponIds = (fields["promotions"] as? List<*>).orEmpty().map { (it as? Map<*, *>)?.get("couponId") as? String ?: return null }
        return PaymentRequest(amount, tip, sources, couponIds, pin)
    }

    /**
     * A dynamic QR's bill is the QR's amount (whole rupiah, as the SDK sends it); a static QR's is
     * the user's, above zero. Null when the amount is right, else the refusal.
     */
    private fun checkAmount(inquiry: Inquiry, request: PaymentRequest): MockResponse? {
        val right = if (inquiry.dynamic) request.amount == inquiry.amount.toLong() else request.amount > 0
        return if (right && request.tip >= 0) null else error(400, "Nominal transaksi tidak valid", "INVALID_AMOUNT")
    }

    /**
     * Whether the sources can pay: each source must cover its share (checkSources); a payment
     * naming no source is paid from the balance, which must cover the bill and tip less the
     * coupon's discount. Null when they can, else the refusal.
     */
    private fun checkFunds(request: PaymentRequest): MockResponse? {
        if (request.sources.isEmpty() && request.total - discountOf(request) > balance) {
            return error(400, "Saldo tidak cukup", "INSUFFICIENT_BALANCE")
        }
        return checkSources(request)
    }

    /**
     * Debits the balance with the bill and tip less the coupon's discount, records the payment of
     * the inquiry and spends its coupon (useCoupons).
     * A payment with a paylater share waits for the partner instead (checkoutPaylater).
     */
    private fun settle(inquiry: Inquiry, request: PaymentRequest): Transaction {
        if (request.sources.any { it.paymentMethod == "PAYLATER" }) return checkoutPaylater(inquiry, request)
        val discount = discountOf(request)
        balance -= request.total - discount
        return recordTransaction(
            inquiry.merchant.merchantName, inquiry.merchant.merchantCity, request.total - discount,
            tip = request.tip.toDouble(), paymentMethod = "BALANCE", transactionToken = inquiry.transactionToken,
            discount = discount
        ).also { useCoupons(request, it) }
    }

    /** A payment held until its OTP: what it pays, the number the code goes to, the code last sent and the counts. */
    private class PendingPayment(val otpId: Int, val inquiry: Inquiry, val request: PaymentRequest, val phoneNumber: String) {
        /** The one valid code: a new one replaces it; null until the first is sent. */
        var code: String? = null
        var sends = 0
        var wrongCodes = 0
    }

    /**
     * Holds a payment (neither debited nor recorded) until its OTP is verified; paying the same
     * inquiry again replaces the held payment (and its code). No code is sent yet: the user picks
     * how it is sent, then asks for it (sendOtp).
     */
    private fun holdForOtp(inquiry: Inquiry, request: PaymentRequest): MockResponse {
        val pending = PendingPayment(nextOtpId++, inquiry, request, phoneNumber)
        pendingPayments.remove(inquiry.transactionToken)
        pendingPayments[inquiry.transactionToken] = pending
        return ok(
            mapOf(
                "needOtp" to true,
                "status" to "PENDING",
                "otp" to mapOf("otpId" to pending.otpId, "phoneNumber" to pending.phoneNumber)
            )
        )
    }

    /**
     * Sends a new 6-digit code for the latest payment held for the body's mobile number, by the
     * mechanism asked (SMS or WHATSAPP); the code it replaces is no longer valid. A payment gets
     * OTP_SEND_LIMIT sends (the first and the resends), no more.
     */
    private fun sendOtp(body: String): MockResponse {
        val fields = runCatching { json.fromJson(body) }.getOrNull() as? Map<*, *>
            ?: return error(400, "Permintaan tidak valid", "INVALID_REQUEST")
        val mechanism = fields["mechanism"] as? String
        if (fields["productCode"] != "QRIS" || fields["claim"] != "QRIS_TRANSACTION" || mechanism !in OTP_MECHANISMS) {
            return error(400, "Permintaan tidak valid", "INVALID_REQUEST")
        }
        val mobileNumber = fields["mobileNumber"] as? String
        val pending = pendingPayments.values.lastOrNull { it.phoneNumber == mobileNumber }
            ?: return error(400, "Tidak ada transaksi yang menunggu OTP", "OTP_TRANSACTION_NOT_FOUND")
        if (pending.sends >= OTP_SEND_LIMIT) {
            return error(400, "Kamu sudah terlalu sering meminta kode OTP. Coba lagi nanti.", "OTP_REQUEST_TEMPORARY_LOCK")
        }
        pending.sends++
        pending.code = String.format(Locale.US, "%06d", Random.nextInt(1_000_000))
        lastOtpCode = pending.code
        return ok(
            mapOf(
                "phoneNumber" to maskPhoneNumber(pending.phoneNumber),
                "referenceNumber" to "OTP${pending.otpId}-${pending.sends}",
                "otpStatus" to mapOf("mechanism" to mechanism)
            )
        )
    }

    /**
     * Verifies a code for the payment held for this token: the valid code makes the payment (the
     * funds are checked again) and drops the hold; a wrong one counts, and the OTP_WRONG_LIMIT-th
     * wrong one drops the held payment.
     */
    private fun verifyOtp(token: String?, body: String): MockResponse {
        val pending = token?.let { pendingPayments[it] } ?: return error(400, "Transaksi kedaluwarsa", "TransactionTokenExpired")
        val fields = runCatching { json.fromJson(body) }.getOrNull() as? Map<*, *>
        val code = fields?.get("otpCode") as? String ?: return error(400, "Permintaan tidak valid", "INVALID_REQUEST")
        if (pending.code == null || code != pending.code) {
            pending.wrongCodes++
            if (pending.wrongCodes >= OTP_WRONG_LIMIT) {
                pendingPayments.remove(token)
                return error(
                    400, "Kamu sudah $OTP_WRONG_LIMIT kali salah memasukkan kode OTP. Silakan ulangi transaksi.",
                    "OTP_VERIFY_LOCK", mapOf("retryCount" to pending.wrongCodes.toString())
                )
            }
            return error(400, "Kode OTP salah", "OTP_NOT_MATCH", mapOf("retryCount" to pending.wrongCodes.toString()))
        }
        pendingPayments.remove(token)
        checkCoupons(pending.inquiry, pending.request)?.let { return it }
        checkFunds(pending.request)?.let { return it }
        return paid(settle(pending.inquiry, pending.request))
    }

    /**
     * Issues a CPM code after the PIN: GENERATE or RENEW (which ends the codes still pending for
     * the same feature), valid CPM_VALIDITY_SECONDS on the backend's clock.
     */
    private fun generateCpm(body: String): MockResponse {
        val fields = runCatching { json.fromJson(body) }.getOrNull() as? Map<*, *>
        val type = fields?.get("type") as? String
        val feature = fields?.get("qrFeatureEnabled") as? String
        val pin = fields?.get("pin") as? String
        if (type !in setOf("GENERATE", "RENEW") || feature !in setOf("CPM", "CPM_NFC") || pin == null) {
            return error(400, "Permintaan tidak valid", "INVALID_REQUEST")
        }
        checkPin(pin)?.let { return it }
        cpmCodes.values.filter { it.feature == feature && it.status == "PENDING" }.forEach { it.status = "EXPIRED" }
        val id = nextCpmId++
        val code = CpmCode(id, cpmPayload(id), feature!!, now() + CPM_VALIDITY_SECONDS * 1000)
        cpmCodes[id] = code
        return ok(mapOf("qrContent" to code.payload, "id" to id))
    }

    private fun cpmStatus(id: String): MockResponse {
        val code = id.toLongOrNull()?.let { cpmCodes[it] } ?: return error(404, "Kode QR tidak ditemukan")
        expireIfDue(code)
        return ok(mapOf("status" to code.status, "transactionId" to code.transactionId))
    }

    private fun expireIfDue(code: CpmCode) {
        if (code.status == "PENDING" && now() >= code.expiresAt) code.status = "EXPIRED"
    }

    /**
     * A consumer-presented payload as EMV lays it out, Base64 of BER-TLV: payload format 85
     * "CPV01", then the application template 61 with the AID (4F), label (50), the wallet's
     * account number (5A, BCD) and this code's unique token (9F74).
     */
    private fun cpmPayload(id: Long): String {
        fun tlv(tag: ByteArray, value: ByteArray) = tag + byteArrayOf(value.size.toByte()) + value
        val pan = walletPan.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        val token = String.format(Locale.US, "%010d", id * 7919 % 10_000_000_000).toByteArray()
        val template = tlv(byteArrayOf(0x4F), byteArrayOf(0xA0.toByte(), 0, 0, 6, 2, 0x20, 0x20)) +
            tlv(byteArrayOf(0x50), "QRIS".toByteArray()) + tlv(byteArrayOf(0x5A), pan) + tlv(byteArrayOf(0x9F.toByte(), 0x74), token)
        return java.util.Base64.getEncoder().encodeToString(tlv(byteArrayOf(0x85.toByte()), "CPV01".toByteArray()) + tlv(byteArrayOf(0x61), template))
    }

    /** Top-up sessions the balance policies opened: a session is good for one top-up. */
    private val topUpSessions = mutableSetOf<String>()

    /** The wallet's balance limit and its top-up page, opened with a new session. */
    private fun balancePolicies(): MockResponse {
        val session = UUID.randomUUID().toString().replace("-", "")
        topUpSessions += session
        return ok(mapOf("maxBalance" to MAX_BALANCE, "topUpUrl" to server.url(TOP_UP_PATH).newBuilder().addQueryParameter("session", session).build().toString()))
    }

    /**
     * The top-up page: GET shows a form that posts the amount back to the same URL; the POST
     * credits the wallet once per session, up to the balance limit.
     */
    private fun topUpPage(method: String?, session: String?, body: String): MockResponse {
        if (session == null || session !in topUpSessions) return MockResponse().setResponseCode(403).setBody("Sesi isi saldo tidak valid")
        if (method == "GET") {
            return MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(
                "<html><body><h1>Isi Saldo</h1><p>Saldo: ${rupiah(balance)}</p>" +
                    "<form method=\"post\" action=\"$TOP_UP_PATH?session=$session\">" +
                    "<input name=\"amount\" type=\"number\"/><button type=\"submit\">Isi</button></form></body></html>"
            )
        }
        val amount = body.split("&").map { it.split("=") }.firstOrNull { it[0] == "amount" }?.getOrNull(1)?.toDoubleOrNull()
        if (method != "POST" || amount == null || amount <= 0 || balance + amount > MAX_BALANCE) {
            return MockResponse().setResponseCode(400).setBody("Nominal isi saldo tidak valid")
        }
        topUpSessions -= session
        balance += amount
        return MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
            .setBody("<html><body><p>Isi saldo ${rupiah(amount)} berhasil. Saldo: ${rupiah(balance)}</p></body></html>")
    }

    /**
     * What a coupon gives and when it applies. benefitType is a BenefitType name: DISCOUNT lowers
     * what the payment debits, BALANCE credits the wallet after it (cashback), POINT adds to the
     * wallet's points; each by redemptionValue rupiah (or points). The coupon applies to a bill of
     * at least minimumTotal, at merchantId's merchant only when one is set, paid with one of
     * paymentMethods (PaymentMethod names), for validDays days from when the wallet gets it.
     */
    data class CouponTemplate(
        val title: String,
        val benefitType: String,
        val redemptionValue: Double,
        val minimumTotal: Double = 0.0,
        val merchantId: String? = null,
        val paymentMethods: Set<String> = setOf("BALANCE"),
        val validDays: Int = 30,
        val description: String = ""
    ) {
        init {
            require(benefitType in setOf("DISCOUNT", "BALANCE", "POINT")) { "unknown benefit type $benefitType" }
            require(redemptionValue > 0 && minimumTotal >= 0 && validDays > 0) { "bad coupon rule" }
        }
    }

    /** A coupon of the wallet: its id (the campaignId the SDK sends back), rules, end of validity; used once. */
    data class Coupon(
        val id: String,
        val template: CouponTemplate,
        val expiresAt: Long,
        val promoCode: String? = null,
        var usedInTransaction: Long? = null
    )

    /** The wallet's coupons, by id, in the order it got them. */
    val coupons = linkedMapOf<String, Coupon>()
    private var nextCouponId = 1

    /** The promo codes the backend knows (upper case) and the coupon each one gives. */
    private val promoCodes = linkedMapOf<String, CouponTemplate>()

    /** The wallet's loyalty points; POINT coupons add to them. */
    var points = 0.0
        private set

    /** Gives the wallet a coupon with these rules, and returns it. */
    @Synchronized
    fun addCoupon(template: CouponTemplate, promoCode: String? = null): Coupon =
        Coupon("CPN${nextCouponId++}", template, now() + template.validDays * DAY_MILLIS, promoCode).also { coupons[it.id] = it }

    /** A promo code the backend knows from now on; redeeming it gives the wallet one coupon of [template], once. */
    @Synchronized
    fun addPromoCode(code: String, template: CouponTemplate) {
        promoCodes[code.uppercase(Locale.US)] = template
    }

    /**
     * Why the coupon cannot pay this bill (the text the list shows), or null when it can: used or
     * expired, a bill under its minimum, another merchant, a payment method it does not take.
     */
    private fun ineligibility(coupon: Coupon, merchantId: String, total: Double, paymentMethods: Collection<String>): String? {
        val rule = coupon.template
        return when {
            coupon.usedInTransaction != null -> "Promo sudah dipakai"
            now() >= coupon.expiresAt -> "Promo sudah berakhir"
            total < rule.minimumTotal -> "Minimal transaksi ${rupiah(rule.minimumTotal)}"
            rule.merchantId != null && rule.merchantId != merchantId -> "Tidak berlaku di merchant ini"
            paymentMethods.any { it !in rule.paymentMethods } -> "Tidak berlaku untuk metode pembayaran ini"
            else -> null
        }
    }

    /**
     * One page of the wallet's unused, unexpired coupons that can (ELIGIBLE) or cannot
     * (NOT_ELIGIBLE) pay the query's bill at its merchant with its payment method.
     */
    private fun couponInquiry(url: okhttp3.HttpUrl): MockResponse {
        val page = url.queryParameter("page")?.toIntOrNull()?.takeIf { it >= 0 }
        val size = url.queryParameter("size")?.toIntOrNull()?.takeIf { it > 0 }
        val merchantId = url.queryParameter("merchantId")?.takeIf { it.isNotEmpty() }
        val total = url.queryParameter("totalPrice")?.toDoubleOrNull()
        val type = url.queryParameter("couponInquiryType")?.takeIf { it in setOf("ELIGIBLE", "NOT_ELIGIBLE") }
        val paymentMethod = url.queryParameter("paymentMethod")?.takeIf { it.isNotEmpty() }
        if (page == null || size == null || merchantId == null || total == null || type == null || paymentMethod == null ||
            url.queryParameter("nns") == null
        ) return error(400, "Permintaan tidak valid", "INVALID_REQUEST")
        val listed = coupons.values.filter { it.usedInTransaction == null && now() < it.expiresAt }
            .map { it to ineligibility(it, merchantId, total, listOf(paymentMethod)) }
            .filter { (_, reason) -> (reason == null) == (type == "ELIGIBLE") }
        val content = listed.drop(page * size).take(size).map { (coupon, reason) -> couponOf(coupon, reason) }
        return ok(mapOf("content" to content, "totalElements" to listed.size, "totalPages" to (listed.size + size - 1) / size))
    }

    /** A coupon as the inquiry lists it. */
    private fun couponOf(coupon: Coupon, notEligibleReason: String?): Map<String, Any?> = with(coupon.template) {
        mapOf(
            "campaignId" to coupon.id,
            "campaignCode" to coupon.promoCode,
            "title" to title,
            "description" to description,
            "benefitType" to benefitType,
            "redemptionValue" to redemptionValue,
            "minimumTransaction" to minimumTotal,
            "paymentMethods" to paymentMethods.toList(),
            "expiredAt" to SimpleDateFormat("dd MMM yyyy", Locale("in", "ID")).format(Date(coupon.expiresAt)),
            "eligible" to (notEligibleReason == null),
            "notEligibleReason" to notEligibleReason
        )
    }

    /**
     * Turns a promo code into a coupon of the wallet, once per wallet. Answers status VALID, or
     * INVALID with the code name of the reason: PROMO_NOT_FOUND (a code the backend does not
     * know), PROMO_NOT_YET_USED (redeemed before, its coupon still unused), PROMO_ALREADY_USED.
     */
    private fun redeemPromoCode(body: String): MockResponse {
        val fields = runCatching { json.fromJson(body) }.getOrNull() as? Map<*, *>
        val code = (fields?.get("campaignCode") as? String)?.trim()?.uppercase(Locale.US)
        if (fields == null || code.isNullOrEmpty() || fields["totalTransaction"] !is Double || fields["paymentMethod"] !is String ||
            fields["merchantId"] !is String || fields["nns"] !is String
        ) return error(400, "Permintaan tidak valid", "INVALID_REQUEST")
        val template = promoCodes[code] ?: return ok(mapOf("status" to "INVALID", "codeName" to "PROMO_NOT_FOUND"))
        coupons.values.firstOrNull { it.promoCode == code }?.let {
            return ok(mapOf("status" to "INVALID", "codeName" to if (it.usedInTransaction == null) "PROMO_NOT_YET_USED" else "PROMO_ALREADY_USED"))
        }
        addCoupon(template, code)
        return ok(mapOf("status" to "VALID", "codeName" to "PROMO_REDEEMED"))
    }

    /**
     * The coupons a payment presents, against their rules: at most one, of the wallet, unused,
     * unexpired, eligible for the inquiry's merchant, the bill and every source paying it. Null
     * when they hold (or there is none), else the refusal.
     */
    private fun checkCoupons(inquiry: Inquiry, request: PaymentRequest): MockResponse? {
        if (request.couponIds.size > 1) return error(400, "Hanya satu promo untuk satu transaksi", "VOUCHER_LIMIT_EXCEEDED")
        val id = request.couponIds.firstOrNull() ?: return null
        val coupon = coupons[id]?.takeIf { it.usedInTransaction == null } ?: return error(400, "Voucher tidak ditemukan", "VOUCHER_NOT_FOUND")
        val reason = ineligibility(coupon, inquiry.merchant.merchantId, request.amount.toDouble(), request.sources.map { it.paymentMethod })
        return reason?.let { error(400, "Voucher tidak dapat dipakai: $it", "VOUCHER_NOT_ELIGIBLE") }
    }

    /** What the payment's DISCOUNT coupon takes off its bill and tip (never more than they come to). */
    private fun discountOf(request: PaymentRequest): Double =
        request.couponIds.mapNotNull { coupons[it]?.template }.filter { it.benefitType == "DISCOUNT" }
            .sumOf { it.redemptionValue }.coerceAtMost(request.total.toDouble())

    /** Spends the payment's coupons on [transaction]: cashback to the balance, points to the wallet's points. */
    private fun useCoupons(request: PaymentRequest, transaction: Transaction) {
        request.couponIds.mapNotNull { coupons[it] }.forEach { coupon ->
            coupon.usedInTransaction = transaction.id
            when (coupon.template.benefitType) {
                "BALANCE" -> balance += coupon.template.redemptionValue
                "POINT" -> points += coupon.template.redemptionValue
            }
        }
    }

    /** The paylater partner's credit limit still open to the wallet, in rupiah; a completed paylater payment draws it. */
    var paylaterLimit = 5_000_000.0

    /** False while the paylater partner cannot be reached: each tenor request then loses its connection. */
    var paylaterReachable = true

    /** Paylater payments waiting for the user on the partner's page, by transaction id: what each pays with. */
    private val paylaterCheckouts = linkedMapOf<Long, PaymentRequest>()

    /** What a source of funds has available: the balance, or the paylater limit; null for a source the wallet lacks. */
    private fun availableIn(source: String): Double? = when (source) {
        "BALANCE" -> balance
        "PAYLATER" -> paylaterLimit
        else -> null
    }

    /**
     * The wallet's sources of funds for an inquiry (by its fundInquiriesPaymentMethodId): without
     * a source, the list of them with the path of each one's detail; with one, that source's
     * available amount and whether it covers the amount asked.
     */
    private fun sourcesOfFunds(fundInquiryId: String, source: String, amountText: String?): MockResponse {
        val inquiry = inquiries.values.firstOrNull { it.fundInquiriesPaymentMethodId.toString() == fundInquiryId }
            ?: return error(404, "Inquiry tidak ditemukan", "INQUIRY_NOT_FOUND")
        val amount = amountText?.toDoubleOrNull()?.takeIf { it >= 0 } ?: return error(400, "Nominal transaksi tidak valid", "INVALID_AMOUNT")
        if (source.isEmpty()) {
            return ok(mapOf("paymentMethods" to SOURCE_NAMES.map { (code, name) ->
                mapOf("code" to code, "name" to name, "url" to "/fund-service/me/inquiries/${inquiry.fundInquiriesPaymentMethodId}/payment-methods/$code")
            }))
        }
        val available = availableIn(source) ?: return error(404, "Metode pembayaran $source tidak tersedia", "PAYMENT_METHOD_NOT_AVAILABLE")
        val sufficient = amount <= available
        return ok(
            mapOf(
                "code" to source,
                "name" to SOURCE_NAMES.getValue(source),
                "availableAmount" to available,
                "sufficient" to sufficient,
                "message" to if (sufficient) null else "${if (source == "BALANCE") "Saldo" else "Limit"} ${SOURCE_NAMES.getValue(source)} tidak cukup untuk transaksi ini"
            )
        )
    }

    /**
     * Whether each source of a payment can pay its share: a source the wallet has, whose available
     * amount covers it (the balance, the paylater limit), a paylater share with a tenure the
     * partner offers; the shares may not come to more than the bill and tip. Null when they can,
     * else the refusal.
     */
    private fun checkSources(request: PaymentRequest): MockResponse? {
        if (request.sources.any { it.amount < 0 } || request.sources.sumOf { it.amount } > request.total) {
            return error(400, "Permintaan tidak valid", "INVALID_REQUEST")
        }
        for ((source, shares) in request.sources.groupBy { it.paymentMethod }) {
            val available = availableIn(source)
                ?: return error(400, "Metode pembayaran $source tidak tersedia", "PAYMENT_METHOD_NOT_AVAILABLE")
            if (source == "PAYLATER" && shares.any { share -> TENOR_RULES.none { it.tenure == share.tenure } }) {
                return error(400, "Tenor cicilan tidak tersedia", "INVALID_TENURE")
            }
            if (shares.sumOf { it.amount } > available) {
                return if (source == "BALANCE") error(400, "Saldo tidak cukup", "INSUFFICIENT_BALANCE")
                else error(400, "Limit ${SOURCE_NAMES.getValue(source)} tidak cukup", "PAYLATER_LIMIT_INSUFFICIENT")
            }
        }
        return null
    }

    /** Records a payment with a paylater share as PENDING: nothing is drawn until the partner's page completes it. */
    private fun checkoutPaylater(inquiry: Inquiry, request: PaymentRequest): Transaction =
        recordTransaction(
            inquiry.merchant.merchantName, inquiry.merchant.merchantCity, request.total.toDouble(), status = "PENDING",
            tip = request.tip.toDouble(), paymentMethod = "PAYLATER", transactionToken = inquiry.transactionToken
        ).also { paylaterCheckouts[it.id] = request }

    /** The answer to a payment made: its status and id, and for a paylater one the partner's page where the user finishes it. */
    private fun paid(transaction: Transaction): MockResponse = ok(
        mapOf("needOtp" to false, "status" to transaction.status, "id" to transaction.id) +
            if (transaction.id in paylaterCheckouts) mapOf("paylaterWebUrl" to paylaterPageUrl(transaction.id)) else emptyMap()
    )

    private fun paylaterPageUrl(id: Long) = server.url("/paylater-service/partner/checkout/$id").toString()

    /**
     * The partner's side of a paylater payment, as its page does when the user approves there: the
     * pending transaction becomes SUCCESS, drawing the paylater limit by the paylater share and the
     * balance by the rest (the tip); it becomes VOID if they no longer cover them. Answers the
     * return address the page then sends the user to.
     */
    @Synchronized
    fun completePaylater(id: Long): String {
        val request = requireNotNull(paylaterCheckouts.remove(id)) { "no paylater payment $id waits for the partner" }
        val transaction = transactions.getValue(id)
        val onPaylater = request.sources.filter { it.paymentMethod == "PAYLATER" }.sumOf { it.amount }
        val onBalance = request.sources.filter { it.paymentMethod == "BALANCE" }.sumOf { it.amount }
        if (onPaylater <= paylaterLimit && onBalance <= balance) {
            paylaterLimit -= onPaylater
            balance -= onBalance
            transaction.status = "SUCCESS"
        } else {
            transaction.status = "VOID"
        }
        return server.url("/paylater-service/return").newBuilder()
            .addQueryParameter("transactionId", id.toString()).addQueryParameter("status", transaction.status).build().toString()
    }

    /**
     * The partner's pages, which the user's browser opens without the wallet's token: the checkout
     * page of a pending paylater payment, its approval (completePaylater, then a redirect to the
     * return address) and the return address itself. Null for any other request.
     */
    private fun paylaterPartnerPage(request: RecordedRequest): MockResponse? {
        val path = request.requestUrl!!.encodedPath
        if (request.method != "GET") return null
        if (path == "/paylater-service/return") return html("<p>Kembali ke aplikasi&hellip;</p>")
        val page = Regex("/paylater-service/partner/checkout/(\\d+)(/approve)?").matchEntire(path) ?: return null
        val id = page.groupValues[1].toLong()
        val checkout = paylaterCheckouts[id] ?: return html("<p>Tagihan tidak ditemukan</p>").setResponseCode(404)
        if (page.groupValues[2].isNotEmpty()) return MockResponse().setResponseCode(302).setHeader("Location", completePaylater(id))
        val share = checkout.sources.first { it.paymentMethod == "PAYLATER" }
        return html(
            "<h1>Kredivo</h1><p>Bayar ${rupiah(share.amount)} dengan cicilan ${share.tenure} bulan</p>" +
                "<a href=\"${paylaterPageUrl(id)}/approve\">Bayar</a>"
        )
    }

    private fun html(body: String) = MockResponse().setResponseCode(200)
        .setHeader("Content-Type", "text/html; charset=utf-8").setBody("<!DOCTYPE html><html><body>$body</body></html>")

    /** One instalment plan the partner offers: the months and the monthly interest rate (flat, on the amount). */
    data class TenorRule(val tenure: String, val months: Int, val monthlyInterestRate: Double)

    /**
     * The partner's instalment plans for an amount (whole rupiah) of a QRIS item: for each tenor
     * the base amount, the interest (amount x monthly rate x months), the fixed service fee, the
     * admin fee (PAYLATER_ADMIN_RATE of the amount), and the monthly instalment (their sum over
     * the months, rounded up).
     */
    private fun tenurePayments(partnerCode: String, request: RecordedRequest): MockResponse {
        if (!paylaterReachable) return MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)
        if (partnerCode != PAYLATER_PARTNER) return error(404, "Mitra paylater tidak ditemukan", "PARTNER_NOT_FOUND")
        val url = request.requestUrl!!
        val amount = url.queryParameter("amount")?.toLongOrNull()?.takeIf { it > 0 }
            ?: return error(400, "Nominal transaksi tidak valid", "INVALID_AMOUNT")
        if (url.queryParameter("domain") != "QRIS" || url.queryParameter("itemName").isNullOrBlank() || url.queryParameter("itemCode").isNullOrBlank()) {
            return error(400, "Permintaan tidak valid", "INVALID_REQUEST")
        }
        return ok(TENOR_RULES.map { rule ->
            val base = amount.toDouble()
            val interest = Math.round(base * rule.monthlyInterestRate * rule.months).toDouble()
            val admin = Math.round(base * PAYLATER_ADMIN_RATE).toDouble()
            val instalment = Math.ceil((base + interest + PAYLATER_SERVICE_FEE + admin) / rule.months)
            mapOf(
                "tenure" to rule.tenure,
                "installmentAmount" to instalment, "installmentAmountFormatted" to rupiah(instalment),
                "baseAmount" to base, "baseAmountFormatted" to rupiah(base),
                "interestAmount" to interest, "interestAmountFormatted" to rupiah(interest),
                "serviceFee" to PAYLATER_SERVICE_FEE, "serviceFeeFormatted" to rupiah(PAYLATER_SERVICE_FEE),
                "mdrAmount" to admin, "mdrAmountFormatted" to rupiah(admin)
            )
        })
    }

    /** The transactions that paid the inquiry of this token, detailed, as one page. */
    private fun transactionsOfToken(token: String?): MockResponse {
        val content = transactions.values.filter { token != null && it.transactionToken == token }.map(::detailOf)
        return ok(mapOf("content" to content, "totalElements" to content.size, "totalPages" to if (content.isEmpty()) 0 else 1))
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
        "paymentMethods" to listOf(mapOf("type" to t.paymentMethod, "title" to if (t.paymentMethod == "PAYLATER") "Kredivo" else "Saldo", "amount" to t.amount))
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
        private val AMOUNT = Regex("\\d{1,13}(\\.\\d{1,2})?")
        private val PERCENTAGE = Regex("\\d{1,3}(\\.\\d{1,2})?")

        /** Every PIN_LOCK_AFTER-th wrong PIN in a row locks the PIN this long; the PIN_BLOCK_AFTER-th blocks it. */
        const val PIN_LOCK_AFTER = 3
        const val PIN_LOCK_SECONDS = 300L
        const val PIN_BLOCK_AFTER = 6

        /** Codes one held payment may be sent (the first and the resends); the OTP_WRONG_LIMIT-th wrong code drops it. */
        const val TOP_UP_PATH = "/payment-service/top-up"
        const val MAX_BALANCE = 20_000_000.0

        /** How long a CPM code stays valid. */
        const val CPM_VALIDITY_SECONDS = 300L

        /** A day on the backend's clock, in which coupons are valid (CouponTemplate.validDays). */
        const val DAY_MILLIS = 24 * 60 * 60 * 1000L

        /** The wallet's sources of funds (PaymentMethodEnum names) and the names their cards show. */
        val SOURCE_NAMES = linkedMapOf("BALANCE" to "JaldeZo", "PAYLATER" to "Kredivo")

        /** The paylater partner's code, its instalment plans, the fixed service fee and the admin fee's share of the amount. */
        const val PAYLATER_PARTNER = "KREDIVO"
        val TENOR_RULES = listOf(TenorRule("1", 1, 0.0), TenorRule("3", 3, 0.026), TenorRule("6", 6, 0.026), TenorRule("12", 12, 0.026))
        const val PAYLATER_SERVICE_FEE = 5_000.0
        const val PAYLATER_ADMIN_RATE = 0.01

        const val OTP_SEND_LIMIT = 4
        const val OTP_WRONG_LIMIT = 3
        val OTP_MECHANISMS = setOf("SMS", "WHATSAPP")

        /** All but the first four and the last three digits hidden, as the app shows it: 0812*****890. */
        fun maskPhoneNumber(phoneNumber: String): String =
            if (phoneNumber.length <= 7) phoneNumber
            else phoneNumber.take(4) + "*".repeat(phoneNumber.length - 7) + phoneNumber.takeLast(3)

        val STATUS_TITLES = mapOf(
            "SUCCESS" to "Berhasil", "PENDING" to "Menunggu", "VOID" to "Gagal", "REFUND" to "Dikembalikan", "PROCESSING" to "Diproses"
        )

        fun rupiah(amount: Double) = "Rp" + String.format(Locale("in", "ID"), "%,.0f", amount)
    }
}
