/*
 * Builds CommonGetIsFileCache from the cache repository and the diagnostic-event sender, both
 * taken from the ServicesRegistry by class.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.CommonGetIsFileCache
import com.unity3d.ads.core.domain.GetIsFileCache
import com.unity3d.ads.core.domain.SendDiagnosticEvent

private class GetIsFileCacheProvider(
    private val registry: ServicesRegistry
) : () -> GetIsFileCache {
    /**
     * The cache repository is resolved before SendDiagnosticEvent. A new instance is made per
     * call.
     */
    override fun invoke(): GetIsFileCache = CommonGetIsFileCache(
        cacheRepository = registry.resolveService(
            ServiceKey("", CacheRepository::class),
        ) as CacheRepository,
        sendDiagnosticEvent = registry.resolveService(
            ServiceKey("", SendDiagnosticEvent::class),
        ) as SendDiagnosticEvent
    )
}
