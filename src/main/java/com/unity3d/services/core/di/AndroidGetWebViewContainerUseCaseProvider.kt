/*
 * Builds an AndroidGetWebViewContainerUseCase from registry entries: the Android Context, the
 * AndroidWebViewClient, the WebView client error diagnostics sender, and two coroutine
 * dispatchers.
 */
package com.unity3d.services.core.di

import android.content.Context

import com.unity3d.ads.adplayer.AndroidWebViewClient
import com.unity3d.ads.core.domain.AndroidGetWebViewContainerUseCase
import com.unity3d.ads.core.domain.SendWebViewClientErrorDiagnostics

import kotlinx.coroutines.CoroutineDispatcher

internal class AndroidGetWebViewContainerUseCaseProvider(
    private val registry: ServicesRegistry,
) : () -> AndroidGetWebViewContainerUseCase {
    /**
     * Both dispatchers share the type CoroutineDispatcher, so only their names, "main_dispatcher"
     * and "default_dispatcher", tell them apart. Swapping the names would hand the use case the
     * wrong thread pool without any compile error.
     */
    override fun invoke(): AndroidGetWebViewContainerUseCase = AndroidGetWebViewContainerUseCase(
        context = registry.resolveService(ServiceKey(Context::class)) as Context,
        androidWebViewClient = registry.resolveService(ServiceKey(AndroidWebViewClient::class)) as AndroidWebViewClient,
        sendWebViewClientErrorDiagnostics = registry.resolveService(ServiceKey(SendWebViewClientErrorDiagnostics::class)) as SendWebViewClientErrorDiagnostics,
        mainDispatcher = registry.resolveService(ServiceKey("main_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
        defaultDispatcher = registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
    )
}
