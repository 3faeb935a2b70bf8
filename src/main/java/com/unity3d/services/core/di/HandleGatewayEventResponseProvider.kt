/*
 * Singleton factory binding HandleGatewayEventResponse to a new AndroidHandleGatewayEventResponse
 * per call. The implementation takes no dependencies, so no registry is held.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.events.AndroidHandleGatewayEventResponse
import com.unity3d.ads.core.domain.events.HandleGatewayEventResponse
import kotlin.jvm.functions.Function0

internal object HandleGatewayEventResponseProvider : Function0<HandleGatewayEventResponse> {
    override operator fun invoke(): HandleGatewayEventResponse {
        return AndroidHandleGatewayEventResponse()
    }
}
