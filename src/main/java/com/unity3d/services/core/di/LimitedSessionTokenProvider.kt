/*
 * Constructs an AndroidGetLimitedSessionToken from three registry services, resolved in order:
 * DeviceInfoRepository, SessionRepository and MediationRepository. Kotlin evaluates the arguments
 * left to right, so a failing lookup or cast for an earlier service stops the later ones from
 * being resolved.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.MediationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetLimitedSessionToken
import com.unity3d.ads.core.domain.GetLimitedSessionToken

internal class LimitedSessionTokenProvider(private val registry: ServicesRegistry) : () -> GetLimitedSessionToken {
    override fun invoke(): GetLimitedSessionToken = AndroidGetLimitedSessionToken(
        registry.resolveService(ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository,
        registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
        registry.resolveService(ServiceKey("", MediationRepository::class)) as MediationRepository
    )
}
