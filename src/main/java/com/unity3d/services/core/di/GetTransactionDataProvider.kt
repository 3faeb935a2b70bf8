/*
 * Supplies the GetTransactionData interface with its Android implementation,
 * AndroidGetTransactionData, which receives the GetByteStringId service from the registry. Callers
 * typed to the interface get this concrete class.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.events.AndroidGetTransactionData
import com.unity3d.ads.core.domain.events.GetTransactionData
import kotlin.jvm.functions.Function0

internal class GetTransactionDataProvider(private val registry: ServicesRegistry) : Function0<GetTransactionData> {
    override operator fun invoke(): GetTransactionData {
        return AndroidGetTransactionData(registry.resolveService(ServiceKey("", GetByteStringId::class)) as GetByteStringId)
    }
}
