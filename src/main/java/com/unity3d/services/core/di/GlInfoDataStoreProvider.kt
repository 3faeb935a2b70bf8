/*
 * Builds a j_2 through UnityAdsModule's three-argument glInfoDataStore overload, feeding it the
 * registry's Context, the a0_2 named "io_dispatcher" and the d_2 named "glinfo".
 */
package com.unity3d.services.core.di

import android.content.Context
import z2.d_2
import z2.j_2
import zf.a0_2

internal class GlInfoDataStoreProvider(private val moduleInstance: UnityAdsModule, private val registry: ServicesRegistry) : () -> j_2 {
    override fun invoke(): j_2 {
        return moduleInstance.glInfoDataStore(registry.resolveService(ServiceKey("", Context::class)) as Context, registry.resolveService(ServiceKey("io_dispatcher", a0_2::class)) as a0_2, registry.resolveService(ServiceKey("glinfo", d_2::class)) as d_2)
    }
}
