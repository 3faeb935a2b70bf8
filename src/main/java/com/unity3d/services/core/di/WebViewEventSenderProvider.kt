/*
 * A stateless singleton factory that hands back whatever IEventSender
 * SharedInstances.getWebViewEventSender() returns, without using the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.webview.bridge.IEventSender
import com.unity3d.services.core.webview.bridge.SharedInstances

internal object WebViewEventSenderProvider : () -> IEventSender {
    override fun invoke(): IEventSender {
        return SharedInstances.getWebViewEventSender()
    }
}
