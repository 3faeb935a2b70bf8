/*
 * Builds a StoreEventListenerFactory around the StoreWebViewEventSender resolved from the
 * ServicesRegistry by type.
 */
package com.unity3d.services.core.di

import com.unity3d.services.store.StoreWebViewEventSender
import com.unity3d.services.store.core.StoreEventListenerFactory

internal class StoreEventListenerFactoryProvider(
    private val registry: ServicesRegistry,
) : () -> StoreEventListenerFactory {
    override fun invoke(): StoreEventListenerFactory = StoreEventListenerFactory(
        storeWebViewEventSender = registry.resolveService(ServiceKey(StoreWebViewEventSender::class)) as StoreWebViewEventSender
    )
}
