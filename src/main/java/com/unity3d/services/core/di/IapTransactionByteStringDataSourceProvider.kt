/*
 * Turns the j_2 registered as "iap_transaction.pb" into a ByteStringDataSource through the
 * one-argument iapTransactionDataStore overload of UnityAdsModule.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import z2.j_2

internal class IapTransactionByteStringDataSourceProvider(private val moduleInstance: UnityAdsModule, private val registry: ServicesRegistry) : () -> ByteStringDataSource {
    override fun invoke(): ByteStringDataSource {
        return moduleInstance.iapTransactionDataStore(registry.resolveService(ServiceKey("iap_transaction.pb", j_2::class)) as j_2)
    }
}
