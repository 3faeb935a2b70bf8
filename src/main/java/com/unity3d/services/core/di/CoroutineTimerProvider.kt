/*
 * Builds a new CommonCoroutineTimer on each call, handing it the a0_2 that the registry holds
 * under the name "default_dispatcher", cast to a0_2.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.utils.CommonCoroutineTimer
import com.unity3d.ads.core.utils.CoroutineTimer
import zf.a0_2

internal class CoroutineTimerProvider(private val registry: ServicesRegistry) : () -> CoroutineTimer {
    override fun invoke(): CoroutineTimer {
        return CommonCoroutineTimer(
            registry.resolveService(ServiceKey("default_dispatcher", a0_2::class)) as a0_2
        )
    }
}
