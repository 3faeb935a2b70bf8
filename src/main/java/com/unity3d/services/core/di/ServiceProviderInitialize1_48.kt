/*
 * Supplies a CacheDataSource as a no-argument function: calling it resolves the CreateFile and
 * GetFileExtensionFromUrl services from the shared registry and passes both to
 * AndroidLocalCacheDataSource.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.AndroidLocalCacheDataSource
import com.unity3d.ads.core.data.datasource.CacheDataSource
import com.unity3d.ads.core.domain.CreateFile
import com.unity3d.ads.core.domain.GetFileExtensionFromUrl
import kotlin.jvm.functions.Function0

@Suppress("PropertyName")
internal class ServiceProviderInitialize1_48(private val registry: ServicesRegistry) : Function0<CacheDataSource> {
    /**
     * Each call constructs a new instance rather than returning one kept from an earlier call.
     */
    override operator fun invoke(): CacheDataSource = AndroidLocalCacheDataSource(
        registry.resolveService(ServiceKey("", CreateFile::class)),
        registry.resolveService(ServiceKey("", GetFileExtensionFromUrl::class)),
    )
}
