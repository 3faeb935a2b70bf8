/*
 * Builds the InitializeStateLoadCache initialization task, whose only dependency is the SDK
 * dispatchers resolved from the ServicesRegistry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateLoadCache

internal class InitializeStateLoadCacheProvider(
    private val registry: ServicesRegistry,
) : () -> InitializeStateLoadCache {
    override fun invoke(): InitializeStateLoadCache = InitializeStateLoadCache(
        dispatchers = registry.resolveService(ServiceKey(ISDKDispatchers::class)) as ISDKDispatchers,
    )
}
