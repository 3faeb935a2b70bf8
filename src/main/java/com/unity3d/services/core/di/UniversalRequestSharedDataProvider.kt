/*
 * Gathers five registry services and passes them, in this order, to
 * AndroidGetUniversalRequestSharedData: timestamps, the session and device info repositories, the
 * limited session token use case and developer consent. Each invoke repeats all five lookups and
 * returns a new instance. GetSharedDataTimestamps and GetLimitedSessionToken are themselves use
 * cases that other providers here construct, so resolving this object can pull in a chain of
 * further constructions.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeveloperConsentRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetUniversalRequestSharedData
import com.unity3d.ads.core.domain.GetLimitedSessionToken
import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.GetUniversalRequestSharedData

internal class UniversalRequestSharedDataProvider(private val registry: ServicesRegistry) : () -> GetUniversalRequestSharedData {
    override fun invoke(): GetUniversalRequestSharedData {
        val getSharedDataTimestamps = registry.resolveService(ServiceKey("", GetSharedDataTimestamps::class)) as GetSharedDataTimestamps
        val sessionRepo = registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository
        val deviceInfoRepo = registry.resolveService(ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository
        val getToken = registry.resolveService(ServiceKey("", GetLimitedSessionToken::class)) as GetLimitedSessionToken
        val developerConsentRepository = registry.resolveService(ServiceKey("", DeveloperConsentRepository::class)) as DeveloperConsentRepository
        return AndroidGetUniversalRequestSharedData(
            getSharedDataTimestamps,
            sessionRepo,
            deviceInfoRepo,
            getToken,
            developerConsentRepository
        )
    }
}
