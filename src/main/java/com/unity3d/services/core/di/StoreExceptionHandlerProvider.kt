package com.unity3d.services.core.di

import com.unity3d.services.store.core.GatewayStoreExceptionHandler
import com.unity3d.services.store.core.StoreExceptionHandler

/**
 * Singleton provider that needs no registry lookups and returns a new GatewayStoreExceptionHandler
 * as the StoreExceptionHandler on every invoke.
 */
internal object StoreExceptionHandlerProvider : () -> StoreExceptionHandler {
    override fun invoke(): StoreExceptionHandler {
        return GatewayStoreExceptionHandler()
    }
}
