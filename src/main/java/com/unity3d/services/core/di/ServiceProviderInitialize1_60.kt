/*
 * Supplies an SDKPropertiesManager that needs no dependencies; this singleton object constructs a
 * new AndroidSDKPropertiesManager on every call.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.AndroidSDKPropertiesManager
import com.unity3d.ads.core.data.manager.SDKPropertiesManager
import kotlin.jvm.functions.Function0

@Suppress("PropertyName")
internal object ServiceProviderInitialize1_60 : Function0<SDKPropertiesManager> {
    override operator fun invoke(): SDKPropertiesManager = AndroidSDKPropertiesManager()
}
