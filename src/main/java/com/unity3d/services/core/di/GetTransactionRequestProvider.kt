/*
 * Binds the GetTransactionRequest interface to CommonGetTransactionRequest, constructed with the
 * DeviceInfoRepository resolved from the registry. Callers typed to the interface receive this
 * class, a new instance per call.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.events.CommonGetTransactionRequest
import com.unity3d.ads.core.domain.events.GetTransactionRequest
import kotlin.jvm.functions.Function0

internal class GetTransactionRequestProvider(private val registry: ServicesRegistry) : Function0<GetTransactionRequest> {
    override operator fun invoke(): GetTransactionRequest {
        return CommonGetTransactionRequest(registry.resolveService(ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository)
    }
}
