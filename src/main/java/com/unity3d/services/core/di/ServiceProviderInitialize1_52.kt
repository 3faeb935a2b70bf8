/*
 * Supplies a MediationDataSource backed by the JsonStorage registered under the name PUBLIC.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.AndroidMediationDataSource
import com.unity3d.ads.core.data.datasource.MediationDataSource
import com.unity3d.services.core.misc.JsonStorage
import kotlin.jvm.functions.Function0

@Suppress("PropertyName")
internal class ServiceProviderInitialize1_52(private val registry: ServicesRegistry) : Function0<MediationDataSource> {
    /**
     * The key pairs the type with the name PUBLIC, unlike most lookups in this set, which use an
     * unnamed key.
     */
    override operator fun invoke(): MediationDataSource = AndroidMediationDataSource(
        registry.resolveService(ServiceKey("PUBLIC", JsonStorage::class)),
    )
}
