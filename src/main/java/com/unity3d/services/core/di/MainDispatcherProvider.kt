/*
 * Returns whatever UnityAdsModule.mainDispatcher() gives, without touching any registry.
 */
package com.unity3d.services.core.di

import zf.a0_2

internal class MainDispatcherProvider(private val moduleInstance: UnityAdsModule) : () -> a0_2 {
    override fun invoke(): a0_2 {
        return moduleInstance.mainDispatcher()
    }
}
