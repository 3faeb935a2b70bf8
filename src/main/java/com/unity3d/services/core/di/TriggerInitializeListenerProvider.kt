/*
 * Creates a TriggerInitializeListener bound to the main_dispatcher dispatcher from the registry, a
 * new instance on each call. InitializeBoldSDKProvider resolves this type as one of its fifteen
 * inputs.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.TriggerInitializeListener
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.CoroutineDispatcher

internal class TriggerInitializeListenerProvider(private val registry: ServicesRegistry) : Function0<TriggerInitializeListener> {
    override operator fun invoke(): TriggerInitializeListener {
        return TriggerInitializeListener(registry.resolveService(ServiceKey("main_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher)
    }
}
