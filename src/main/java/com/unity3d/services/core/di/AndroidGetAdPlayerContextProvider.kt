/*
 * Builds an AndroidGetAdPlayerContext each time it is invoked, taking its device-info and session
 * repositories from the ServicesRegistry by class.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetAdPlayerContext

private class AndroidGetAdPlayerContextProvider(
    private val registry: ServicesRegistry
) : () -> AndroidGetAdPlayerContext {
    /**
     * A new context is made on every call, and a lookup whose result is not the expected type
     * makes its cast throw.
     */
    override fun invoke(): AndroidGetAdPlayerContext = AndroidGetAdPlayerContext(
        deviceInfoRepository = registry.resolveService(
            ServiceKey("", DeviceInfoRepository::class),
        ) as DeviceInfoRepository,
        sessionRepository = registry.resolveService(
            ServiceKey("", SessionRepository::class),
        ) as SessionRepository
    )
}
