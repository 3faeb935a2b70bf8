/*
 * Turns the j_2 registered as "glinfo.pb" into a ByteStringDataSource through the one-argument
 * glInfoDataStore overload of UnityAdsModule.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import z2.j_2

internal class GlInfoByteStringDataSourceProvider(private val moduleInstance: UnityAdsModule, private val registry: ServicesRegistry) : () -> ByteStringDataSource {
    override fun invoke(): ByteStringDataSource {
        return moduleInstance.glInfoDataStore(registry.resolveService(ServiceKey("glinfo.pb", j_2::class)) as j_2)
    }
}
