/*
 * Assembles an AndroidHandleGatewayInitializationResponse from four registry lookups: a
 * TransactionEventManager, a TriggerInitializationCompletedRequest, a SessionRepository and a
 * CoroutineScope. Each call to invoke repeats the lookups and builds a new handler. The scope is
 * looked up under the "init_scope" name, unlike the other three services.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.TransactionEventManager
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidHandleGatewayInitializationResponse
import com.unity3d.ads.core.domain.HandleGatewayInitializationResponse
import com.unity3d.ads.core.domain.TriggerInitializationCompletedRequest
import zf.CoroutineScope

internal class HandleGatewayInitializationResponseProvider(private val registry: ServicesRegistry) : () -> HandleGatewayInitializationResponse {
    override fun invoke(): HandleGatewayInitializationResponse {
        val transactionEvent =
            registry.resolveService(ServiceKey("", TransactionEventManager::class)) as TransactionEventManager
        val gatewayInitializationCompletedRequest =
            registry.resolveService(ServiceKey("", TriggerInitializationCompletedRequest::class)) as TriggerInitializationCompletedRequest
        val sessionRepository =
            registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository
        // The scope has to be registered under "init_scope". If the object resolved there is not a
        // CoroutineScope, this cast throws ClassCastException when invoke runs.
        val scope =
            registry.resolveService(ServiceKey("init_scope", CoroutineScope::class)) as CoroutineScope
        return AndroidHandleGatewayInitializationResponse(
            transactionEvent,
            gatewayInitializationCompletedRequest,
            sessionRepository,
            scope
        )
    }
}
