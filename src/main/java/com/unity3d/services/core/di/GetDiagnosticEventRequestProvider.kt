/*
 * Creates a GetDiagnosticEventRequest wired to the GetSharedDataTimestamps service taken from the
 * registry, building a fresh instance on each invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest
import kotlin.jvm.functions.Function0

internal class GetDiagnosticEventRequestProvider(private val registry: ServicesRegistry) : Function0<GetDiagnosticEventRequest> {
    override operator fun invoke(): GetDiagnosticEventRequest {
        return GetDiagnosticEventRequest(registry.resolveService(ServiceKey("", GetSharedDataTimestamps::class)) as GetSharedDataTimestamps)
    }
}
