/*
 * Builds a j_2 through UnityAdsModule's two-argument nativeConfigurationDataStore overload, from
 * the registry's Context and the a0_2 named "io_dispatcher".
 */
package com.unity3d.services.core.di

import android.content.Context
import z2.j_2
import zf.a0_2

internal class NativeConfigurationDataStoreProvider(private val moduleInstance: UnityAdsModule, private val registry: ServicesRegistry) : () -> j_2 {
    override fun invoke(): j_2 {
        return moduleInstance.nativeConfigurationDataStore(registry.resolveService(ServiceKey("", Context::class)) as Context, registry.resolveService(ServiceKey("io_dispatcher", a0_2::class)) as a0_2)
    }
}
