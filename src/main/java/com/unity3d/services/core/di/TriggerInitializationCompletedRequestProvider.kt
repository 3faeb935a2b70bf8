/*
 * Binds TriggerInitializationCompletedRequest to AndroidTriggerInitializationCompletedRequest,
 * which is fed a completed-request builder, a request policy, the gateway client and the
 * diagnostic event sender.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidTriggerInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.TriggerInitializationCompletedRequest
import com.unity3d.ads.gatewayclient.GatewayClient
import kotlin.jvm.functions.Function0

internal class TriggerInitializationCompletedRequestProvider(private val registry: ServicesRegistry) : Function0<TriggerInitializationCompletedRequest> {
    override operator fun invoke(): TriggerInitializationCompletedRequest {
        // The policy key uses the init_req qualifier, the same one InitializeBoldSDKProvider uses,
        // so both initialization paths get whatever the registry holds for that key. Arguments are
        // positional and follow the constructor order.
        return AndroidTriggerInitializationCompletedRequest(
            registry.resolveService(ServiceKey("", GetInitializationCompletedRequest::class)) as GetInitializationCompletedRequest,
            registry.resolveService(ServiceKey("init_req", GetRequestPolicy::class)) as GetRequestPolicy,
            registry.resolveService(ServiceKey("", GatewayClient::class)) as GatewayClient,
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent
        )
    }
}
