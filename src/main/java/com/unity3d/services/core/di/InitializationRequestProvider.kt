/*
 * Builds an AndroidGetInitializationRequest by pairing the registry's
 * GetInitializationRequestPayload with its GetUniversalRequestForPayLoad. The two are resolved in
 * argument order, payload first, and a new request builder is returned on every invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGetInitializationRequest
import com.unity3d.ads.core.domain.GetInitializationRequest
import com.unity3d.ads.core.domain.GetInitializationRequestPayload
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad

internal class InitializationRequestProvider(
    private val registry: ServicesRegistry
) : () -> GetInitializationRequest {
    override fun invoke(): GetInitializationRequest = AndroidGetInitializationRequest(
        registry.resolveService(ServiceKey("", GetInitializationRequestPayload::class)) as GetInitializationRequestPayload,
        registry.resolveService(ServiceKey("", GetUniversalRequestForPayLoad::class)) as GetUniversalRequestForPayLoad,
    )
}
