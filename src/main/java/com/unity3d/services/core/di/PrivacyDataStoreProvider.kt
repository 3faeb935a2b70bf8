/*
 * Creates the j_2 privacy store through UnityAdsModule's privacyDataStore function, using the
 * Android Context and the "io_dispatcher" coroutine dispatcher.
 */
package com.unity3d.services.core.di

import android.content.Context

import kotlinx.coroutines.CoroutineDispatcher

import z2.j_2

internal class PrivacyDataStoreProvider(
    private val moduleInstance: UnityAdsModule,
    private val registry: ServicesRegistry,
) : () -> j_2 {
    override fun invoke(): j_2 {
        // This two-argument form builds the store; the single-argument form in
        // ByteStringDataSourceProvider wraps it.
        return with(moduleInstance) { privacyDataStore(
            registry.resolveService(ServiceKey(Context::class)) as Context,
            registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
        ) }
    }
}
