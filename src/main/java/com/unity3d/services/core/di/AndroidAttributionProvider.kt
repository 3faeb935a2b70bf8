/*
 * Builds an AndroidAttribution from three ServicesRegistry entries, each looked up by type alone:
 * the Android Context, the SDK dispatchers and the SessionRepository.
 */
package com.unity3d.services.core.di

import android.content.Context

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.attribution.AndroidAttribution
import com.unity3d.services.core.domain.ISDKDispatchers

internal class AndroidAttributionProvider(
    private val registry: ServicesRegistry,
) : () -> AndroidAttribution {
    /**
     * Each lookup result is cast to its declared type, so an entry of the wrong type fails here
     * with a ClassCastException.
     */
    override fun invoke(): AndroidAttribution = AndroidAttribution(
        context = registry.resolveService(ServiceKey(Context::class)) as Context,
        dispatchers = registry.resolveService(ServiceKey(ISDKDispatchers::class)) as ISDKDispatchers,
        sessionRepository = registry.resolveService(ServiceKey(SessionRepository::class)) as SessionRepository,
    )
}
