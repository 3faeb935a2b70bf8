/*
 * Builds the InitializeStateReset initialization task, whose only dependency is the SDK
 * dispatchers resolved from the ServicesRegistry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateReset

internal class InitializeStateResetProvider(
    private val registry: ServicesRegistry,
) : () -> InitializeStateReset {
    override fun invoke(): InitializeStateReset = InitializeStateReset(
        dispatchers = registry.resolveService(ServiceKey(ISDKDispatchers::class)) as ISDKDispatchers,
    )
}
