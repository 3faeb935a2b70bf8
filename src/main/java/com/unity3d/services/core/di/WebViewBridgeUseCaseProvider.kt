/*
 * Creates a CommonGetWebViewBridgeUseCase bound to the DefaultDispatcher registered under
 * "default_dispatcher", resolving it again on every invoke. An object of another type makes the
 * cast throw ClassCastException.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CommonGetWebViewBridgeUseCase
import com.unity3d.ads.core.domain.GetWebViewBridgeUseCase
import zf.DefaultDispatcher

internal class WebViewBridgeUseCaseProvider(private val registry: ServicesRegistry) : () -> GetWebViewBridgeUseCase {
    override fun invoke(): GetWebViewBridgeUseCase {
        val defaultDispatcher = registry.resolveService(ServiceKey("default_dispatcher", DefaultDispatcher::class)) as DefaultDispatcher
        return CommonGetWebViewBridgeUseCase(defaultDispatcher)
    }
}
