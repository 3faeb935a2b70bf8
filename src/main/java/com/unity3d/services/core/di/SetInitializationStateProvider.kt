/*
 * Provides CommonSetInitializationState, which gets the SessionRepository from the registry. Each
 * invoke looks the repository up again and builds a new instance.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonSetInitializationState
import com.unity3d.ads.core.domain.SetInitializationState

private class SetInitializationStateProvider(
    private val registry: ServicesRegistry
) : () -> SetInitializationState {
    override fun invoke(): SetInitializationState = CommonSetInitializationState(
        sessionRepository = registry.resolveService(
            ServiceKey("", SessionRepository::class),
        ) as SessionRepository
    )
}
