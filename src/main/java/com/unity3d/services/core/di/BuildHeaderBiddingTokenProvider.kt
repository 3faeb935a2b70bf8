/*
 * Supplies a BuildHeaderBiddingToken by building AndroidBuildHeaderBiddingToken from nine
 * collaborators taken out of the ServicesRegistry. Each one is looked up with a ServiceKey made
 * from a qualifier string and a class, then cast to that class. Nothing is cached in this
 * provider: every invoke does all nine lookups again and returns a new instance.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.data.repository.TcfRepository
import com.unity3d.ads.core.domain.AndroidBuildHeaderBiddingToken
import com.unity3d.ads.core.domain.BuildHeaderBiddingToken
import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.GetClientInfo
import com.unity3d.ads.core.domain.GetInitializationData
import com.unity3d.ads.core.domain.GetLimitedSessionToken
import com.unity3d.ads.core.domain.GetSharedDataTimestamps

/**
 * Keeps only the registry and implements the function type () -> BuildHeaderBiddingToken, so it
 * can be used wherever a no-argument factory lambda is accepted.
 */
private class BuildHeaderBiddingTokenProvider(
    private val registry: ServicesRegistry
) : () -> BuildHeaderBiddingToken {
    /**
     * Kotlin evaluates these named arguments top to bottom, so the lookups run in the written
     * order. If one lookup throws or its result fails the cast, the lookups after it do not run
     * and no token builder is created.
     */
    override fun invoke(): BuildHeaderBiddingToken = AndroidBuildHeaderBiddingToken(
        getByteStringId = registry.resolveService(
            ServiceKey("", GetByteStringId::class),
        ) as GetByteStringId,
        getClientInfo = registry.resolveService(
            ServiceKey("", GetClientInfo::class),
        ) as GetClientInfo,
        getSharedDataTimestamps = registry.resolveService(
            ServiceKey("", GetSharedDataTimestamps::class),
        ) as GetSharedDataTimestamps,
        getLimitedSessionToken = registry.resolveService(
            ServiceKey("", GetLimitedSessionToken::class),
        ) as GetLimitedSessionToken,
        getInitializationData = registry.resolveService(
            ServiceKey("", GetInitializationData::class),
        ) as GetInitializationData,
        deviceInfoRepository = registry.resolveService(
            ServiceKey("", DeviceInfoRepository::class),
        ) as DeviceInfoRepository,
        sessionRepository = registry.resolveService(
            ServiceKey("", SessionRepository::class),
        ) as SessionRepository,
        campaignRepository = registry.resolveService(
            ServiceKey("", CampaignRepository::class),
        ) as CampaignRepository,
        tcfRepository = registry.resolveService(
            ServiceKey("", TcfRepository::class),
        ) as TcfRepository
    )
}
