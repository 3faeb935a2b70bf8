/*
 * Supplies a DeviceInfoRepository that combines the static, dynamic and privacy device info data
 * sources with the session repository, all taken from the registry under unnamed keys.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.DynamicDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.PrivacyDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.StaticDeviceInfoDataSource
import com.unity3d.ads.core.data.repository.AndroidDeviceInfoRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import kotlin.jvm.functions.Function0

@Suppress("PropertyName")
internal class ServiceProviderInitialize1_68(private val registry: ServicesRegistry) : Function0<DeviceInfoRepository> {
    /**
     * Kotlin evaluates arguments left to right, so the static source is resolved first, and any
     * cost or failure there occurs before the dynamic, privacy and session lookups run.
     */
    override operator fun invoke(): DeviceInfoRepository = AndroidDeviceInfoRepository(
        registry.resolveService(ServiceKey("", StaticDeviceInfoDataSource::class)),
        registry.resolveService(ServiceKey("", DynamicDeviceInfoDataSource::class)),
        registry.resolveService(ServiceKey("", PrivacyDeviceInfoDataSource::class)),
        registry.resolveService(ServiceKey("", SessionRepository::class)),
    )
}
