/*
 * Assembles AndroidGetClientInfo from the session repository, the mediation repository and the
 * OMID manager, all resolved by class from the ServicesRegistry whenever the provider is invoked.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.OmidManager
import com.unity3d.ads.core.data.repository.MediationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetClientInfo
import com.unity3d.ads.core.domain.GetClientInfo

private class GetClientInfoProvider(
    private val registry: ServicesRegistry
) : () -> GetClientInfo {
    /**
     * Each call creates a separate AndroidGetClientInfo; the three dependencies are looked up
     * again, in the order shown.
     */
    override fun invoke(): GetClientInfo = AndroidGetClientInfo(
        sessionRepository = registry.resolveService(
            ServiceKey("", SessionRepository::class),
        ) as SessionRepository,
        mediationRepository = registry.resolveService(
            ServiceKey("", MediationRepository::class),
        ) as MediationRepository,
        omidManager = registry.resolveService(
            ServiceKey("", OmidManager::class),
        ) as OmidManager
    )
}
