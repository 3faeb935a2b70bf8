/*
 * Turns the j_2 store registered under "privacy.pb" into a ByteStringDataSource through
 * UnityAdsModule's privacyDataStore function.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource

import z2.j_2

internal class ByteStringDataSourceProvider(
    private val moduleInstance: UnityAdsModule,
    private val registry: ServicesRegistry,
) : () -> ByteStringDataSource {
    override fun invoke(): ByteStringDataSource {
        val dataStore = registry.resolveService(ServiceKey("privacy.pb", j_2::class)) as j_2
        // with(moduleInstance) resolves privacyDataStore against the module; this call takes the
        // one-argument form.
        val dataSource = with(moduleInstance) { privacyDataStore(dataStore) }
        return dataSource
    }
}
