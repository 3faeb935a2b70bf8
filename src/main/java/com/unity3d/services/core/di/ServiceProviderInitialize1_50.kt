/*
 * Supplies a GetFileExtensionFromUrl built from the RemoveUrlQuery service held in the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CommonGetFileExtensionFromUrl
import com.unity3d.ads.core.domain.GetFileExtensionFromUrl
import com.unity3d.ads.core.domain.RemoveUrlQuery
import kotlin.jvm.functions.Function0

@Suppress("PropertyName")
internal class ServiceProviderInitialize1_50(private val registry: ServicesRegistry) : Function0<GetFileExtensionFromUrl> {
    /**
     * The lookup runs inside invoke, so the RemoveUrlQuery service is read each time this provider
     * is called, not when the provider object is created.
     */
    override operator fun invoke(): GetFileExtensionFromUrl = CommonGetFileExtensionFromUrl(
        registry.resolveService(ServiceKey("", RemoveUrlQuery::class)),
    )
}
