/*
 * Supplies a CacheRepository from five registry services: the CoroutineDispatcher named
 * io_dispatcher, a cache directory helper, the file creator, the CacheDataSource named remote and
 * the Context.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.data.datasource.CacheDataSource
import com.unity3d.ads.core.data.repository.AndroidCacheRepository
import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.CreateFile
import com.unity3d.ads.core.domain.GetCacheDirectory
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.CoroutineDispatcher

@Suppress("PropertyName")
internal class ServiceProviderInitialize1_64(private val registry: ServicesRegistry) : Function0<CacheRepository> {
    override operator fun invoke(): CacheRepository = AndroidCacheRepository(
        registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class)),
        registry.resolveService(ServiceKey("", GetCacheDirectory::class)),
        registry.resolveService(ServiceKey("", CreateFile::class)),
        registry.resolveService(ServiceKey("remote", CacheDataSource::class)),
        registry.resolveService(ServiceKey("", Context::class)),
    )
}
