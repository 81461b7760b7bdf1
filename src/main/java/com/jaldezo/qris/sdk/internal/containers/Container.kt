/*
 * Process-wide holder of the three containers, filled by InternalJaldeZoQris on start and
 * checkStatus and emptied once the flow's pending event has been delivered.
 */
package com.jaldezo.qris.sdk.internal.containers

object Container {
    private var common: CommonContainer? = null
    private var service: ServiceContainer? = null
    private var client: ClientContainer? = null

    val commonContainer: CommonContainer
        get() = common ?: throw IllegalStateException("Container isn't initialized. Please start the SDK first.")

    val serviceContainer: ServiceContainer
        get() = service ?: throw IllegalStateException("Container isn't initialized. Please start the SDK first.")

    val clientContainer: ClientContainer
        get() = client ?: throw IllegalStateException("Container isn't initialized. Please start the SDK first.")

    fun initialize(commonContainer: CommonContainer, serviceContainer: ServiceContainer, clientContainer: ClientContainer) {
        common = commonContainer
        service = serviceContainer
        client = clientContainer
    }

    fun clear() {
        common = null
        service = null
        client = null
    }
}
