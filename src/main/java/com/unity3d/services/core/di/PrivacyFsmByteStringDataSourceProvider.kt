/*
 * Turns the j_2 registered as "privacy_fsm.pb" into a ByteStringDataSource through the
 * one-argument privacyFsmDataStore overload of UnityAdsModule; a wrongly typed entry fails the
 * cast.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import z2.j_2

internal class PrivacyFsmByteStringDataSourceProvider(
    private val moduleInstance: UnityAdsModule,
    private val registry: ServicesRegistry
) : () -> ByteStringDataSource {
    override fun invoke(): ByteStringDataSource {
        return moduleInstance.privacyFsmDataStore(registry.resolveService(ServiceKey("privacy_fsm.pb", j_2::class)) as j_2)
    }
}
