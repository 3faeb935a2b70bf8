/*
 * Assembles a new CommonGetAdPlayer on every invoke call from seven services looked up in the
 * registry. The arguments are passed by position, so their order must follow the constructor's
 * parameter list.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.adplayer.AdPlayerScope
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonGetAdPlayer
import com.unity3d.ads.core.domain.ExecuteAdViewerRequest
import com.unity3d.ads.core.domain.GetAdPlayer
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import zf.a0_2
import zf.e0_2

internal class GetAdPlayerProvider(private val registry: ServicesRegistry) : () -> GetAdPlayer {
    override fun invoke(): GetAdPlayer {
        // Kotlin evaluates these lookups left to right, so a lookup or cast that throws skips the
        // later ones and the constructor never runs; the entry keyed by AdPlayerScope is cast to
        // e0_2, the type this constructor slot takes.
        return CommonGetAdPlayer(
            registry.resolveService(ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository,
            registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
            registry.resolveService(ServiceKey("", ExecuteAdViewerRequest::class)) as ExecuteAdViewerRequest,
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
            registry.resolveService(ServiceKey("default_dispatcher", a0_2::class)) as a0_2,
            registry.resolveService(ServiceKey("", AdPlayerScope::class)) as e0_2,
            registry.resolveService(ServiceKey("", OpenMeasurementRepository::class)) as OpenMeasurementRepository,
        )
    }
}
