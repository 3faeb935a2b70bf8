/*
 * Builds a GetOperativeEventApi from two registry services: the OperativeEventRepository and the
 * GetOperativeEventRequest builder.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.OperativeEventRepository
import com.unity3d.ads.core.domain.events.GetOperativeEventApi
import com.unity3d.ads.core.domain.events.GetOperativeEventRequest
import kotlin.jvm.functions.Function0

internal class GetOperativeEventApiProvider(private val registry: ServicesRegistry) : Function0<GetOperativeEventApi> {
    override operator fun invoke(): GetOperativeEventApi {
        // The request builder is resolved rather than built here, so its own dependencies are
        // settled by whatever the registry holds for that key.
        return GetOperativeEventApi(
            registry.resolveService(ServiceKey("", OperativeEventRepository::class)) as OperativeEventRepository,
            registry.resolveService(ServiceKey("", GetOperativeEventRequest::class)) as GetOperativeEventRequest
        )
    }
}
