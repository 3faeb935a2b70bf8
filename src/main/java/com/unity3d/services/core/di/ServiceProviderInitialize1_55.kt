/*
 * Supplies a StaticDeviceInfoDataSource assembled from four registry services: the Context, a
 * ByteStringDataSource named glinfo.pb, an AnalyticsDataSource and a StoreDataSource. The lookups
 * run in constructor-argument order each time the provider is invoked.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.data.datasource.AnalyticsDataSource
import com.unity3d.ads.core.data.datasource.AndroidStaticDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.datasource.StaticDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.StoreDataSource
import kotlin.jvm.functions.Function0

@Suppress("PropertyName")
internal class ServiceProviderInitialize1_55(private val registry: ServicesRegistry) : Function0<StaticDeviceInfoDataSource> {
    override operator fun invoke(): StaticDeviceInfoDataSource = AndroidStaticDeviceInfoDataSource(
        registry.resolveService(ServiceKey("", Context::class)),
        registry.resolveService(ServiceKey("glinfo.pb", ByteStringDataSource::class)),
        registry.resolveService(ServiceKey("", AnalyticsDataSource::class)),
        registry.resolveService(ServiceKey("", StoreDataSource::class)),
    )
}
