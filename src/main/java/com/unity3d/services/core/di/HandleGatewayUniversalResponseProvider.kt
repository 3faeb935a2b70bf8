/*
 * Provides an AndroidHandleGatewayUniversalResponse built from the registry's SessionRepository
 * and DeviceInfoRepository. They are resolved in that order each time invoke runs, so every call
 * yields a new handler instance.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidHandleGatewayUniversalResponse
import com.unity3d.ads.core.domain.HandleGatewayUniversalResponse

internal class HandleGatewayUniversalResponseProvider(private val registry: ServicesRegistry) : () -> HandleGatewayUniversalResponse {
    override fun invoke(): HandleGatewayUniversalResponse {
        val sessionRepository = registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository
        val deviceInfoRepository = registry.resolveService(ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository
        // Each cast above throws ClassCastException if the registry returns an object of another
        // type.
        return AndroidHandleGatewayUniversalResponse(sessionRepository, deviceInfoRepository)
    }
}
