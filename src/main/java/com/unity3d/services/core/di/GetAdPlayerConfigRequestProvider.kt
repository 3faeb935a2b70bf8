/*
 * Builds an AndroidGetAdPlayerConfigRequest whose only dependency, GetUniversalRequestForPayLoad,
 * is fetched from the ServicesRegistry and cast on each invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGetAdPlayerConfigRequest
import com.unity3d.ads.core.domain.GetAdPlayerConfigRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad

private class GetAdPlayerConfigRequestProvider(
    private val registry: ServicesRegistry
) : () -> GetAdPlayerConfigRequest {
    override fun invoke(): GetAdPlayerConfigRequest = AndroidGetAdPlayerConfigRequest(
        getUniversalRequestForPayLoad = registry.resolveService(
            ServiceKey("", GetUniversalRequestForPayLoad::class),
        ) as GetUniversalRequestForPayLoad
    )
}
