/*
 * Supplies an SDKMetricsSender by delegating to sdkMetrics() on the UnityAdsModule given at
 * construction; the registry is not consulted.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.request.metrics.SDKMetricsSender
import kotlin.jvm.functions.Function0

@Suppress("PropertyName")
internal class ServiceProviderInitialize1_6(
    private val moduleInstance : UnityAdsModule,
) : Function0<SDKMetricsSender> {
    override operator fun invoke(): SDKMetricsSender = moduleInstance.sdkMetrics()
}
