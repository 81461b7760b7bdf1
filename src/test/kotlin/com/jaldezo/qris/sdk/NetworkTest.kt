/*
 * Robolectric tests of the network layer against the stub backend, set up by initializing the SDK
 * with a configuration and then the dependency containers. One test sends an inquiry and inspects
 * the recorded request's headers and body. The other runs networkCall inside ioJob on a bare
 * ApViewModel: first to see a backend error reach failureResponse, then, against a stub with
 * another auth token, to see the refusal land in liveInvalidToken while liveError stays empty.
 */
package com.jaldezo.qris.sdk

import com.jaldezo.qris.sdk.internal.base.ApViewModel
import com.jaldezo.qris.sdk.internal.containers.ClientContainer
import com.jaldezo.qris.sdk.internal.containers.CommonContainer
import com.jaldezo.qris.sdk.internal.containers.Container
import com.jaldezo.qris.sdk.internal.containers.ServiceContainer
import com.jaldezo.qris.sdk.internal.data.models.ErrorResult
import com.jaldezo.qris.sdk.internal.helpers.EventData
import com.jaldezo.qris.sdk.internal.helpers.failureResponse
import com.jaldezo.qris.sdk.internal.helpers.ioJob
import com.jaldezo.qris.sdk.internal.helpers.networkCall
import com.jaldezo.qris.sdk.stub.StubBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The network layer the jobs rest on: the token headers, and how backend refusals reach the screens. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    private val backend = StubBackend()

    @After
    fun tearDown() = backend.stop()

    private fun containers(authToken: String = backend.authToken) {
        JaldeZoQris.COMPANION.initialize(configuration(backend.start(), RecordingListener(), authToken))
        // The containers are built after the SDK is initialized with its configuration, the order
        // every setup in this test keeps.
        Container.initialize(CommonContainer(RuntimeEnvironment.getApplication()), ServiceContainer(), ClientContainer())
    }

    @Test
    fun requestsCarryTheTokensAndNotTheJsonMarker() {
        containers()
        // runCatching lets the test inspect the request whatever the stub answers, since only the
        // outgoing request is checked.
        runBlocking { runCatching { Container.serviceContainer.scannerService.inquiry("000201") } }

        val request = backend.requests.single()
        assertEquals("Bearer user-auth-token", request.getHeader("Authorization"))
        assertEquals("refresh-token", request.getHeader("X-Refresh-Token"))
        assertEquals("sdk-token", request.getHeader("X-Sdk-Token"))
        // The isJsonType marker must not reach the wire as a header.
        assertNull(request.getHeader("isJsonType"))
        // Only the media type before any parameter such as charset is compared.
        assertEquals("application/qris", request.getHeader("Content-Type")!!.substringBefore(";"))
        // The QR string goes out as the raw body, not wrapped in JSON.
        assertEquals("000201", request.body.readUtf8())
    }

    @Test
    fun backendErrorReachesFailureResponseAndRefusedTokenReachesTheTokenChannel() {
        containers()
        // An anonymous ApViewModel gives access to ioJob, networkCall and the live error channels
        // without any screen.
        val viewModel = object : ApViewModel() {}
        var failure: ErrorResult? = null
        viewModel.run {
            ioJob {
                networkCall { Container.serviceContainer.transactionDetailService.getTransactionDetail("424242") }
                    .failureResponse { failure = it }
            }
        }
        // failure is set from inside the job, so the test waits for it before asserting.
        idleUntil { failure != null }
        assertEquals("Transaction not found", failure?.message)

        // The first stub is stopped and replaced by one built with authToken another-user, and the
        // SDK and containers are initialized again against it; its requests are expected to be
        // refused as an invalid token.
        backend.stop()
        val refused = StubBackend(authToken = "another-user")
        try {
            JaldeZoQris.COMPANION.initialize(configuration(refused.start(), RecordingListener()))
            Container.initialize(CommonContainer(RuntimeEnvironment.getApplication()), ServiceContainer(), ClientContainer())
            // The same view model is reused against the new containers, this time with no
            // failureResponse attached.
            viewModel.run { ioJob { networkCall { Container.serviceContainer.transactionDetailService.getTransactionDetail("1") } } }
            idleUntil { viewModel.liveInvalidToken.value != null }
            // The invalid-token event carries no message.
            assertEquals(null, (viewModel.liveInvalidToken.value as EventData<*>).message)
            // A refused token must not also post to liveError.
            assertNull(viewModel.liveError.value)
        } finally {
            // tearDown stops only the first stub, so the second one is stopped here even when an
            // assertion fails.
            refused.stop()
        }
    }
}
