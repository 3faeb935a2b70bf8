/*
 * Creates AndroidGetInitializationData from two registry-resolved parts: the initialization
 * request payload builder and the shared universal-request data source.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGetInitializationData
import com.unity3d.ads.core.domain.GetInitializationData
import com.unity3d.ads.core.domain.GetInitializationRequestPayload
import com.unity3d.ads.core.domain.GetUniversalRequestSharedData

private class GetInitializationDataProvider(
    private val registry: ServicesRegistry
) : () -> GetInitializationData {
    /**
     * Both lookups run on every invoke, with the payload builder resolved before the shared data.
     * A wrong type on either one throws from the cast.
     */
    override fun invoke(): GetInitializationData = AndroidGetInitializationData(
        getInitializationRequestPayload = registry.resolveService(
            ServiceKey("", GetInitializationRequestPayload::class),
        ) as GetInitializationRequestPayload,
        getUniversalRequestSharedData = registry.resolveService(
            ServiceKey("", GetUniversalRequestSharedData::class),
        ) as GetUniversalRequestSharedData
    )
}
