/*
 * Supplies a CampaignRepository built around the registry's GetSharedDataTimestamps service.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AndroidCampaignRepository
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import kotlin.jvm.functions.Function0

@Suppress("PropertyName")
internal class ServiceProviderInitialize1_66(private val registry: ServicesRegistry) : Function0<CampaignRepository> {
    /**
     * Only this one dependency is resolved, under an unnamed key, so the repository receives no
     * Context or storage from the registry here.
     */
    override operator fun invoke(): CampaignRepository = AndroidCampaignRepository(
        registry.resolveService(ServiceKey("", GetSharedDataTimestamps::class)),
    )
}
