/*
 * Builds SendPrivacyUpdateRequest from a privacy request builder, a request policy and the gateway
 * client. The policy is looked up under the other_req qualifier rather than the init_req one used
 * by the initialization providers. Privacy updates therefore get whatever policy the registry
 * holds for other_req.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.GetPrivacyUpdateRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.SendPrivacyUpdateRequest
import com.unity3d.ads.gatewayclient.GatewayClient
import kotlin.jvm.functions.Function0

internal class SendPrivacyUpdateRequestProvider(private val registry: ServicesRegistry) : Function0<SendPrivacyUpdateRequest> {
    override operator fun invoke(): SendPrivacyUpdateRequest {
        return SendPrivacyUpdateRequest(
            registry.resolveService(ServiceKey("", GetPrivacyUpdateRequest::class)) as GetPrivacyUpdateRequest,
            registry.resolveService(ServiceKey("other_req", GetRequestPolicy::class)) as GetRequestPolicy,
            registry.resolveService(ServiceKey("", GatewayClient::class)) as GatewayClient
        )
    }
}
