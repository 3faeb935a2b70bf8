/*
 * Assembles an EventObservers holder from the operative, diagnostic and transaction observers
 * resolved from the registry, building a new holder on every call.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.events.DiagnosticEventObserver
import com.unity3d.ads.core.domain.events.EventObservers
import com.unity3d.ads.core.domain.events.OperativeEventObserver
import com.unity3d.ads.core.domain.events.TransactionEventObserver
import kotlin.jvm.functions.Function0

internal class EventObserversProvider(private val registry: ServicesRegistry) : Function0<EventObservers> {
    override operator fun invoke(): EventObservers {
        // If the registry yields an object of another type, its `as` cast throws and nothing is
        // constructed.
        return EventObservers(
            registry.resolveService(ServiceKey("", OperativeEventObserver::class)) as OperativeEventObserver,
            registry.resolveService(ServiceKey("", DiagnosticEventObserver::class)) as DiagnosticEventObserver,
            registry.resolveService(ServiceKey("", TransactionEventObserver::class)) as TransactionEventObserver
        )
    }
}
