/*
 * Builds the InitializeStateConfigWithLoader task from four ServicesRegistry entries: the SDK
 * dispatchers, the network-error task InitializeStateNetworkError, the TokenStorage and the
 * SDKMetricsSender.
 */
package com.unity3d.services.core.di

import com.unity3d.services.ads.token.TokenStorage
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateConfigWithLoader
import com.unity3d.services.core.domain.task.InitializeStateNetworkError
import com.unity3d.services.core.request.metrics.SDKMetricsSender

internal class InitializeStateConfigWithLoaderProvider(
    private val registry: ServicesRegistry,
) : () -> InitializeStateConfigWithLoader {
    /**
     * InitializeStateNetworkError is also injected into InitializeStateLoadWeb, so both tasks
     * receive a network-error task from the same registry entry.
     */
    override fun invoke(): InitializeStateConfigWithLoader = InitializeStateConfigWithLoader(
        dispatchers = registry.resolveService(ServiceKey(ISDKDispatchers::class)) as ISDKDispatchers,
        initializeStateNetworkError = registry.resolveService(ServiceKey(InitializeStateNetworkError::class)) as InitializeStateNetworkError,
        tokenStorage = registry.resolveService(ServiceKey(TokenStorage::class)) as TokenStorage,
        sdkMetricsSender = registry.resolveService(ServiceKey(SDKMetricsSender::class)) as SDKMetricsSender,
    )
}
