/*
 * Creates an AndroidGetAdDataRefreshRequest on demand, wiring in the universal-request payload
 * builder plus the session, device-info and campaign repositories, each resolved from the
 * ServicesRegistry by class.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetAdDataRefreshRequest
import com.unity3d.ads.core.domain.GetAdDataRefreshRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad

private class GetAdDataRefreshRequestProvider(
    private val registry: ServicesRegistry
) : () -> GetAdDataRefreshRequest {
    /**
     * Resolution happens on every invoke, so each call yields a fresh request builder. The four
     * lookups run in order, and a failed cast stops construction at that argument.
     */
    override fun invoke(): GetAdDataRefreshRequest = AndroidGetAdDataRefreshRequest(
        getUniversalRequestForPayLoad = registry.resolveService(
            ServiceKey("", GetUniversalRequestForPayLoad::class),
        ) as GetUniversalRequestForPayLoad,
        sessionRepository = registry.resolveService(
            ServiceKey("", SessionRepository::class),
        ) as SessionRepository,
        deviceInfoRepository = registry.resolveService(
            ServiceKey("", DeviceInfoRepository::class),
        ) as DeviceInfoRepository,
        campaignRepository = registry.resolveService(
            ServiceKey("", CampaignRepository::class),
        ) as CampaignRepository
    )
}
