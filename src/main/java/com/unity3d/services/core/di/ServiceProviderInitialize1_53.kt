/*
 * Supplies a PrivacyDeviceInfoDataSource built around the Android Context taken from the registry.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.data.datasource.AndroidPrivacyDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.PrivacyDeviceInfoDataSource
import kotlin.jvm.functions.Function0

@Suppress("PropertyName")
internal class ServiceProviderInitialize1_53(private val registry: ServicesRegistry) : Function0<PrivacyDeviceInfoDataSource> {
    /**
     * The Context comes from the registry rather than from a constructor argument, so this
     * provider needs only the registry to be created.
     */
    override operator fun invoke(): PrivacyDeviceInfoDataSource = AndroidPrivacyDeviceInfoDataSource(
        registry.resolveService(ServiceKey("", Context::class)),
    )
}
