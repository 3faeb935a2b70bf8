/*
 * Singleton factory that returns a new GetDiagnosticEventBatchRequest on each call. It holds no
 * registry because the constructor takes no arguments.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.events.GetDiagnosticEventBatchRequest
import kotlin.jvm.functions.Function0

internal object GetDiagnosticEventBatchRequestProvider : Function0<GetDiagnosticEventBatchRequest> {
    override operator fun invoke(): GetDiagnosticEventBatchRequest {
        return GetDiagnosticEventBatchRequest()
    }
}
