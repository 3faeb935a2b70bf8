/*
 * Creates a GetPrivacyUpdateRequest around the registry's GetUniversalRequestForPayLoad. This is
 * the same service that InitializationRequestProvider and InitializationCompletedRequestProvider
 * also resolve to build their requests.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.GetPrivacyUpdateRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad

internal class PrivacyUpdateRequestProvider(private val registry: ServicesRegistry) : () -> GetPrivacyUpdateRequest {
    override fun invoke(): GetPrivacyUpdateRequest {
        val getUniversalRequestForPayLoad = registry.resolveService(ServiceKey("", GetUniversalRequestForPayLoad::class)) as GetUniversalRequestForPayLoad
        return GetPrivacyUpdateRequest(getUniversalRequestForPayLoad)
    }
}
