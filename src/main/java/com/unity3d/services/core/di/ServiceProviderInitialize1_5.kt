/*
 * Supplies an ISDKDispatchers by delegating to sdkDispatchers() on the UnityAdsModule passed in at
 * construction, without resolving anything from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import kotlin.jvm.functions.Function0

@Suppress("PropertyName")
internal class ServiceProviderInitialize1_5(
    private val moduleInstance : UnityAdsModule,
) : Function0<ISDKDispatchers> {
    override operator fun invoke(): ISDKDispatchers = moduleInstance.sdkDispatchers()
}
