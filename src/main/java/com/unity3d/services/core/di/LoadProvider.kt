/*
 * Supplies the Load contract with AndroidLoad, wiring it to everything an ad load needs: request
 * builders, a request policy, the gateway client, the gateway response handler, and the session
 * and ad repositories. Each dependency comes from the ServicesRegistry when invoke runs.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidLoad
import com.unity3d.ads.core.domain.GetAdPlayerConfigRequest
import com.unity3d.ads.core.domain.GetAdRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.HandleGatewayAdResponse
import com.unity3d.ads.core.domain.Load
import com.unity3d.ads.gatewayclient.GatewayClient

import kotlinx.coroutines.CoroutineDispatcher

internal class LoadProvider(
    private val registry: ServicesRegistry,
) : () -> Load {
    /**
     * Two lookups carry a name qualifier: the dispatcher under "default_dispatcher" and the
     * GetRequestPolicy under "ad_req". Because GetRequestPolicy is keyed by name as well as type,
     * the registry can hold several policies, and this one must match the "ad_req" registration
     * exactly. All other dependencies are keyed by type alone.
     */
    override fun invoke(): Load = AndroidLoad(
        dispatcher = registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
        getAdRequest = registry.resolveService(ServiceKey(GetAdRequest::class)) as GetAdRequest,
        getAdPlayerConfigRequest = registry.resolveService(ServiceKey(GetAdPlayerConfigRequest::class)) as GetAdPlayerConfigRequest,
        getRequestPolicy = registry.resolveService(ServiceKey("ad_req", GetRequestPolicy::class)) as GetRequestPolicy,
        handleGatewayAdResponse = registry.resolveService(ServiceKey(HandleGatewayAdResponse::class)) as HandleGatewayAdResponse,
        sessionRepository = registry.resolveService(ServiceKey(SessionRepository::class)) as SessionRepository,
        gatewayClient = registry.resolveService(ServiceKey(GatewayClient::class)) as GatewayClient,
        adRepository = registry.resolveService(ServiceKey(AdRepository::class)) as AdRepository,
    )
}
