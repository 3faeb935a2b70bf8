/*
 * Supplies a CacheDataSource that wraps the registry's HttpClient, a second CacheDataSource
 * provider beside the one built from file helpers.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.AndroidRemoteCacheDataSource
import com.unity3d.ads.core.data.datasource.CacheDataSource
import com.unity3d.services.core.network.core.HttpClient
import kotlin.jvm.functions.Function0

@Suppress("PropertyName")
internal class ServiceProviderInitialize1_54(private val registry: ServicesRegistry) : Function0<CacheDataSource> {
    /**
     * With two providers yielding CacheDataSource, consumers choose one by key name; the cache
     * repository provider, for one, asks for the name remote.
     */
    override operator fun invoke(): CacheDataSource = AndroidRemoteCacheDataSource(
        registry.resolveService(ServiceKey("", HttpClient::class)),
    )
}
