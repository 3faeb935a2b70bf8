/*
 * Creates an AndroidGetInitializationCompletedRequest from the registry's
 * GetUniversalRequestForPayLoad and DeviceInfoRepository. GetUniversalRequestForPayLoad is itself
 * resolved through the registry, so invoke relies on that service being resolvable when the call
 * is made.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.AndroidGetInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad

internal class InitializationCompletedRequestProvider(private val registry: ServicesRegistry) : () -> GetInitializationCompletedRequest {
    override fun invoke(): GetInitializationCompletedRequest {
        val getUniversalRequestForPayLoad = registry.resolveService(ServiceKey("", GetUniversalRequestForPayLoad::class)) as GetUniversalRequestForPayLoad
        val repo = registry.resolveService(ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository
        return AndroidGetInitializationCompletedRequest(getUniversalRequestForPayLoad, repo)
    }
}
