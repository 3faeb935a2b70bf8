/*
 * Builds a GetOperativeEventRequest from four registry services: an id getter plus the device
 * info, session and campaign repositories. Its product is one of the two inputs that
 * GetOperativeEventApiProvider resolves.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.events.GetOperativeEventRequest
import kotlin.jvm.functions.Function0

internal class GetOperativeEventRequestProvider(private val registry: ServicesRegistry) : Function0<GetOperativeEventRequest> {
    override operator fun invoke(): GetOperativeEventRequest {
        // These are positional arguments, so keep them in the constructor's parameter order. A
        // failed cast on any lookup aborts the construction.
        return GetOperativeEventRequest(
            registry.resolveService(ServiceKey("", GetByteStringId::class)) as GetByteStringId,
            registry.resolveService(ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository,
            registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
            registry.resolveService(ServiceKey("", CampaignRepository::class)) as CampaignRepository
        )
    }
}
