/*
 * Builds the InitializeStateError initialization task, whose only dependency is the SDK
 * dispatchers resolved from the ServicesRegistry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateError

internal class InitializeStateErrorProvider(
    private val registry: ServicesRegistry,
) : () -> InitializeStateError {
    override fun invoke(): InitializeStateError = InitializeStateError(
        dispatchers = registry.resolveService(ServiceKey(ISDKDispatchers::class)) as ISDKDispatchers,
    )
}
