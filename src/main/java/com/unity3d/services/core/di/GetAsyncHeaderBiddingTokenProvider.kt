/*
 * Supplies the GetAsyncHeaderBiddingToken contract with CommonInitAwaitingGetHeaderBiddingToken.
 * Its five collaborators are resolved by type from the ServicesRegistry: the token getter,
 * diagnostics sender, initialization state reader, initialization awaiter and session repository.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetAsyncHeaderBiddingToken
import com.unity3d.ads.core.domain.GetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.SendDiagnosticEvent

internal class GetAsyncHeaderBiddingTokenProvider(
    private val registry: ServicesRegistry,
) : () -> GetAsyncHeaderBiddingToken {
    /**
     * The AwaitInitialization resolved here is itself built by a registry provider, so that
     * binding must be registered for this one to resolve. Going by their names, the
     * initialization-state and await dependencies let the implementation hold token requests until
     * initialization is done.
     */
    override fun invoke() : GetAsyncHeaderBiddingToken = CommonInitAwaitingGetHeaderBiddingToken(
        getHeaderBiddingToken = registry.resolveService(ServiceKey(GetHeaderBiddingToken::class)) as GetHeaderBiddingToken,
        sendDiagnosticEvent = registry.resolveService(ServiceKey(SendDiagnosticEvent::class)) as SendDiagnosticEvent,
        getInitializationState = registry.resolveService(ServiceKey(GetInitializationState::class)) as GetInitializationState,
        awaitInitialization = registry.resolveService(ServiceKey(AwaitInitialization::class)) as AwaitInitialization,
        sessionRepository = registry.resolveService(ServiceKey(SessionRepository::class)) as SessionRepository
    )
}
