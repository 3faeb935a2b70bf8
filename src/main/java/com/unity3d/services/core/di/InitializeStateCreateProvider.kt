/*
 * Builds the InitializeStateCreate initialization task, whose only dependency is the SDK
 * dispatchers resolved from the ServicesRegistry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateCreate

internal class InitializeStateCreateProvider(
    private val registry: ServicesRegistry,
) : () -> InitializeStateCreate {
    override fun invoke(): InitializeStateCreate = InitializeStateCreate(
        dispatchers = registry.resolveService(ServiceKey(ISDKDispatchers::class)) as ISDKDispatchers,
    )
}
