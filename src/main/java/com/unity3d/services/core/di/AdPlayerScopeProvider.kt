/*
 * Builds a new AdPlayerScope on each invoke, running it on the coroutine dispatcher that the
 * ServicesRegistry holds under the "default_dispatcher" name.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.adplayer.AdPlayerScope

import kotlinx.coroutines.CoroutineDispatcher

internal class AdPlayerScopeProvider(
    private val registry: ServicesRegistry,
) : () -> AdPlayerScope {
    override fun invoke(): AdPlayerScope = AdPlayerScope(
        dispatcher = registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
    )
}
