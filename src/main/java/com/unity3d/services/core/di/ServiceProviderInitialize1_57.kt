/*
 * Supplies a UniversalRequestDataSource wrapping the DataStore registered under the name
 * universal_request.pb.
 */
package com.unity3d.services.core.di

import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import kotlin.jvm.functions.Function0

@Suppress("PropertyName")
internal class ServiceProviderInitialize1_57(private val registry: ServicesRegistry) : Function0<UniversalRequestDataSource> {
    override operator fun invoke(): UniversalRequestDataSource = UniversalRequestDataSource(
        registry.resolveService(ServiceKey("universal_request.pb", DataStore::class)),
    )
}
