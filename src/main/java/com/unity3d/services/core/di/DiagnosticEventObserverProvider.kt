/*
 * Builds a DiagnosticEventObserver from six collaborators pulled out of a ServicesRegistry. The
 * provider holds only the registry, and every lookup happens inside invoke. Each collaborator is
 * found by a ServiceKey made of a qualifier string and a class, then cast to that class.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.events.DiagnosticEventObserver
import com.unity3d.ads.core.domain.events.GetDiagnosticEventBatchRequest
import com.unity3d.ads.core.domain.work.BackgroundWorker
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Implements the no-argument function type, so any caller obtains an observer just by invoking the
 * provider.
 */
internal class DiagnosticEventObserverProvider(private val registry: ServicesRegistry) : Function0<DiagnosticEventObserver> {
    override operator fun invoke(): DiagnosticEventObserver {
        // Arguments are positional and must follow the DiagnosticEventObserver constructor order.
        // The dispatcher is the one under the default_dispatcher qualifier. Every call builds a
        // new observer.
        return DiagnosticEventObserver(
            registry.resolveService(ServiceKey("", GetUniversalRequestForPayLoad::class)) as GetUniversalRequestForPayLoad,
            registry.resolveService(ServiceKey("", GetDiagnosticEventBatchRequest::class)) as GetDiagnosticEventBatchRequest,
            registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
            registry.resolveService(ServiceKey("", DiagnosticEventRepository::class)) as DiagnosticEventRepository,
            registry.resolveService(ServiceKey("", UniversalRequestDataSource::class)) as UniversalRequestDataSource,
            registry.resolveService(ServiceKey("", BackgroundWorker::class)) as BackgroundWorker
        )
    }
}
