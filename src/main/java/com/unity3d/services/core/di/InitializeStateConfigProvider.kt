/*
 * Builds the InitializeStateConfig task from the SDK dispatchers and an
 * InitializeStateConfigWithLoader, both taken from the ServicesRegistry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateConfig
import com.unity3d.services.core.domain.task.InitializeStateConfigWithLoader

internal class InitializeStateConfigProvider(
    private val registry: ServicesRegistry,
) : () -> InitializeStateConfig {
    /**
     * Resolving InitializeStateConfigWithLoader here runs its own provider, which looks up four
     * more registry entries.
     */
    override fun invoke(): InitializeStateConfig = InitializeStateConfig(
        dispatchers = registry.resolveService(ServiceKey(ISDKDispatchers::class)) as ISDKDispatchers,
        initializeStateConfigWithLoader = registry.resolveService(ServiceKey(InitializeStateConfigWithLoader::class)) as InitializeStateConfigWithLoader,
    )
}
