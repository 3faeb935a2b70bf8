/*
 * Constructs a new LegacyLoadUseCase on every invoke call from seven registry lookups, passed by
 * position in the constructor's order.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.LegacyLoadUseCase
import com.unity3d.ads.core.domain.Load
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import zf.a0_2

internal class LegacyLoadUseCaseProvider(private val registry: ServicesRegistry) : () -> LegacyLoadUseCase {
    override fun invoke(): LegacyLoadUseCase {
        // The first argument is the a0_2 named "main_dispatcher", not "default_dispatcher" or
        // "io_dispatcher" as in the other factories, so this name must match the key that a0_2 is
        // registered under; the other six are keyed by class with an empty name and are resolved
        // left to right.
        return LegacyLoadUseCase(
            registry.resolveService(ServiceKey("main_dispatcher", a0_2::class)) as a0_2,
            registry.resolveService(ServiceKey("", Load::class)) as Load,
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
            registry.resolveService(ServiceKey("", GetInitializationState::class)) as GetInitializationState,
            registry.resolveService(ServiceKey("", AwaitInitialization::class)) as AwaitInitialization,
            registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
            registry.resolveService(ServiceKey("", AdRepository::class)) as AdRepository
        )
    }
}
