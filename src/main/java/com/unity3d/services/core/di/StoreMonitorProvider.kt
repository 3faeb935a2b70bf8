/*
 * Builds a StoreMonitor with the StoreExceptionHandler bound in the ServicesRegistry, resolved by
 * type alone.
 */
package com.unity3d.services.core.di

import com.unity3d.services.store.StoreMonitor
import com.unity3d.services.store.core.StoreExceptionHandler

internal class StoreMonitorProvider(
    private val registry: ServicesRegistry,
) : () -> StoreMonitor {
    override fun invoke(): StoreMonitor = StoreMonitor(
        storeExceptionHandler = registry.resolveService(ServiceKey(StoreExceptionHandler::class)) as StoreExceptionHandler
    )
}
