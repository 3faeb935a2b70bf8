/*
 * Obtains a Job from UnityAdsModule.publicApiJob, passing it the DiagnosticEventRepository
 * resolved from the registry. How the job is created is left to the module.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.Job

internal class PublicApiJobProvider(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<Job> {
    override operator fun invoke(): Job {
        return module.publicApiJob(registry.resolveService(ServiceKey("", DiagnosticEventRepository::class)) as DiagnosticEventRepository)
    }
}
