/*
 * Supplies a DataStore DataMigration, namely a FetchGLInfoDataMigration that takes the registry's
 * GetOpenGLRendererInfo service.
 */
package com.unity3d.services.core.di

import androidx.datastore.core.DataMigration
import com.unity3d.ads.core.data.datasource.FetchGLInfoDataMigration
import com.unity3d.ads.core.domain.GetOpenGLRendererInfo
import kotlin.jvm.functions.Function0

@Suppress("PropertyName")
internal class ServiceProviderInitialize1_56(private val registry: ServicesRegistry) : Function0<DataMigration<*>> {
    /**
     * The return type is DataMigration<*>, so the result can sit alongside migrations of any data
     * type, and a caller needing the concrete type must cast.
     */
    override operator fun invoke(): DataMigration<*> = FetchGLInfoDataMigration(
        registry.resolveService(ServiceKey("", GetOpenGLRendererInfo::class)),
    )
}
