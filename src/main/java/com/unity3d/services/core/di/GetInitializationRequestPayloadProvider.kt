/*
 * Builds AndroidGetInitializationRequestPayload from GetClientInfo and the session, device-info
 * and legacy user consent repositories, all fetched from the ServicesRegistry. GetClientInfo is
 * the same type that GetClientInfoProvider in this package builds, so this provider takes an
 * assembled collaborator as well as plain repositories.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.LegacyUserConsentRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetInitializationRequestPayload
import com.unity3d.ads.core.domain.GetClientInfo
import com.unity3d.ads.core.domain.GetInitializationRequestPayload

private class GetInitializationRequestPayloadProvider(
    private val registry: ServicesRegistry
) : () -> GetInitializationRequestPayload {
    /**
     * The four lookups run top to bottom on every call, and a new payload builder is returned each
     * time. If any cast fails, construction stops at that argument.
     */
    override fun invoke(): GetInitializationRequestPayload = AndroidGetInitializationRequestPayload(
        getClientInfo = registry.resolveService(
            ServiceKey("", GetClientInfo::class),
        ) as GetClientInfo,
        sessionRepository = registry.resolveService(
            ServiceKey("", SessionRepository::class),
        ) as SessionRepository,
        deviceInfoRepository = registry.resolveService(
            ServiceKey("", DeviceInfoRepository::class),
        ) as DeviceInfoRepository,
        legacyUserConsentRepository = registry.resolveService(
            ServiceKey("", LegacyUserConsentRepository::class),
        ) as LegacyUserConsentRepository
    )
}
