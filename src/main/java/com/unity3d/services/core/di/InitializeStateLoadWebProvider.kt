/*
 * Builds the InitializeStateLoadWeb task from the SDK dispatchers, the shared network-error task
 * and the HttpClient.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateLoadWeb
import com.unity3d.services.core.domain.task.InitializeStateNetworkError
import com.unity3d.services.core.network.core.HttpClient

internal class InitializeStateLoadWebProvider(
    private val registry: ServicesRegistry,
) : () -> InitializeStateLoadWeb {
    /**
     * All three lookups use the type alone as key, so whichever HttpClient binding the registry
     * holds is the one this task uses for its requests.
     */
    override fun invoke(): InitializeStateLoadWeb = InitializeStateLoadWeb(
        dispatchers = registry.resolveService(ServiceKey(ISDKDispatchers::class)) as ISDKDispatchers,
        initializeStateNetworkError = registry.resolveService(ServiceKey(InitializeStateNetworkError::class)) as InitializeStateNetworkError,
        httpClient = registry.resolveService(ServiceKey(HttpClient::class)) as HttpClient,
    )
}
