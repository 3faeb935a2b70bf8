/*
 * Supplies CommonGetInitializationState, wired with the SessionRepository from the registry, as
 * the GetInitializationState implementation; the repository is looked up again on each invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonGetInitializationState
import com.unity3d.ads.core.domain.GetInitializationState

private class GetInitializationStateProvider(
    private val registry: ServicesRegistry
) : () -> GetInitializationState {
    override fun invoke(): GetInitializationState = CommonGetInitializationState(
        sessionRepository = registry.resolveService(
            ServiceKey("", SessionRepository::class),
        ) as SessionRepository
    )
}
