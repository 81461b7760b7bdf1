/*
 * One OkHttp client, Retrofit and Moshi on the configured backend, and the Retrofit clients made
 * from them. The user's tokens go out as headers on every request.
 */
package com.jaldezo.qris.sdk.internal.containers

import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris
import com.jaldezo.qris.sdk.internal.InternalQRConfiguration
import com.jaldezo.qris.sdk.internal.data.client.CashInClient
import com.jaldezo.qris.sdk.internal.data.client.ConfirmationClient
import com.jaldezo.qris.sdk.internal.data.client.CpmClient
import com.jaldezo.qris.sdk.internal.data.client.KredivoClient
import com.jaldezo.qris.sdk.internal.data.client.LoproClient
import com.jaldezo.qris.sdk.internal.data.client.PaymentMethodClient
import com.jaldezo.qris.sdk.internal.data.client.ScannerClient
import com.jaldezo.qris.sdk.internal.data.client.TransactionDetailClient
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.AuthClient
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class ClientContainer {

    private val retrofit: Retrofit by lazy {
        val configuration = InternalJaldeZoQris.configuration
        Retrofit.Builder()
            .baseUrl(configuration.environment)
            .client(OkHttpClient.Builder().addInterceptor(headerInterceptor(configuration)).build())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    val authClient: AuthClient by lazy { retrofit.create(AuthClient::class.java) }
    val cashInClient: CashInClient by lazy { retrofit.create(CashInClient::class.java) }
    val confirmationClient: ConfirmationClient by lazy { retrofit.create(ConfirmationClient::class.java) }
    val cpmClient: CpmClient by lazy { retrofit.create(CpmClient::class.java) }
    val kredivoClient: KredivoClient by lazy { retrofit.create(KredivoClient::class.java) }
    val loproClient: LoproClient by lazy { retrofit.create(LoproClient::class.java) }
    val paymentMethodClient: PaymentMethodClient by lazy { retrofit.create(PaymentMethodClient::class.java) }
    val scannerClient: ScannerClient by lazy { retrofit.create(ScannerClient::class.java) }
    val transactionDetailClient: TransactionDetailClient by lazy { retrofit.create(TransactionDetailClient::class.java) }

    companion object {
        /** Marker of the requests whose body is not JSON (the raw QR text); it never leaves the app. */
        const val JSON_TYPE_HEADER = "isJsonType"

        val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

        /** Adds the user's tokens and drops the marker; a body keeps its own content type. */
        internal fun headerInterceptor(configuration: InternalQRConfiguration) = Interceptor { chain ->
            chain.proceed(
                chain.request().newBuilder()
                    .removeHeader(JSON_TYPE_HEADER)
                    .header("Authorization", "Bearer ${configuration.authToken}")
                    .header("X-Refresh-Token", configuration.xRefreshToken)
                    .header("X-Sdk-Token", configuration.sdkToken)
                    .build()
            )
        }
    }
}
