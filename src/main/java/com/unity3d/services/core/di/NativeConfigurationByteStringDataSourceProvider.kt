/*
 * Turns the j_2 registered as "native_configuration.pb" into a ByteStringDataSource through the
 * one-argument nativeConfigurationDataStore overload of UnityAdsModule; a wrongly typed entry
 * fails the cast.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import z2.j_2

internal class NativeConfigurationByteStringDataSourceProvider(
    private val moduleInstance: UnityAdsModule,
    private val registry: ServicesRegistry
) : () -> ByteStringDataSource {
    override fun invoke(): ByteStringDataSource {
        return moduleInstance.nativeConfigurationDataStore(registry.resolveService(ServiceKey("native_configuration.pb", j_2::class)) as j_2)
    }
}
