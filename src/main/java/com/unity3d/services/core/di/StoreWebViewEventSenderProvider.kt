package com.unity3d.services.core.di

import com.unity3d.services.core.webview.bridge.IEventSender
import com.unity3d.services.store.StoreWebViewEventSender

/**
 * Builds a StoreWebViewEventSender around the IEventSender found in the ServicesRegistry under its
 * type.
 */
internal class StoreWebViewEventSenderProvider(
    private val registry: ServicesRegistry,
) : () -> StoreWebViewEventSender {
    override fun invoke(): StoreWebViewEventSender = StoreWebViewEventSender(
        eventSender = registry.resolveService(ServiceKey(IEventSender::class)) as IEventSender
    )
}
