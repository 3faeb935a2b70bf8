/*
 * Builds an AndroidGetUniversalRequestForPayLoad on top of the registry's
 * GetUniversalRequestSharedData. The initialization, initialization-completed and privacy-update
 * providers each resolve GetUniversalRequestForPayLoad, so they depend on whatever the registry
 * returns for that key.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.GetUniversalRequestSharedData

internal class UniversalRequestForPayLoadProvider(private val registry: ServicesRegistry) : () -> GetUniversalRequestForPayLoad {
    override fun invoke(): GetUniversalRequestForPayLoad {
        val getUniversalRequestSharedData = registry.resolveService(ServiceKey("", GetUniversalRequestSharedData::class)) as GetUniversalRequestSharedData
        return AndroidGetUniversalRequestForPayLoad(getUniversalRequestSharedData)
    }
}
