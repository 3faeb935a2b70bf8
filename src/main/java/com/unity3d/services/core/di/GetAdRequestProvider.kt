/*
 * Provides GetAdRequest by constructing AndroidGetAdRequest from six registry lookups: the
 * universal-request payload builder, the session, device-info, campaign and TCF repositories, and
 * the webview configuration data source. Each lookup pairs a qualifier string with the class and
 * casts the result back to that class. A new AndroidGetAdRequest is returned on every call.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.data.repository.TcfRepository
import com.unity3d.ads.core.domain.AndroidGetAdRequest
import com.unity3d.ads.core.domain.GetAdRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad

private class GetAdRequestProvider(
    private val registry: ServicesRegistry
) : () -> GetAdRequest {
    /**
     * The argument order sets the lookup order; the webview configuration data source is resolved
     * fifth, after the campaign repository. A result of the wrong type makes its cast throw, and
     * no request builder is returned.
     */
    override fun invoke(): GetAdRequest = AndroidGetAdRequest(
        getUniversalRequestForPayLoad = registry.resolveService(
            ServiceKey("", GetUniversalRequestForPayLoad::class),
        ) as GetUniversalRequestForPayLoad,
        sessionRepository = registry.resolveService(
            ServiceKey("", SessionRepository::class),
        ) as SessionRepository,
        deviceInfoRepository = registry.resolveService(
            ServiceKey("", DeviceInfoRepository::class),
        ) as DeviceInfoRepository,
        campaignRepository = registry.resolveService(
            ServiceKey("", CampaignRepository::class),
        ) as CampaignRepository,
        webviewConfigurationDataSource = registry.resolveService(
            ServiceKey("", WebviewConfigurationDataSource::class),
        ) as WebviewConfigurationDataSource,
        tcfRepository = registry.resolveService(
            ServiceKey("", TcfRepository::class),
        ) as TcfRepository
    )
}
