/*
 * Produces the CoroutineScope used for showing by delegating to UnityAdsModule.showCoroutineScope,
 * which gets dispatchers, an exception handler and a parent job resolved from the
 * ServicesRegistry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

private class ShowCoroutineScopeProvider(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : () -> CoroutineScope {
    /**
     * Unlike the other lookups here, the handler and the job are looked up with the qualifiers
     * "sdk" and "public_job", which pick those particular entries. The CoroutineExceptionHandler
     * is a CoroutineContext element, so it can be passed as coroutineContext.
     */
    override fun invoke(): CoroutineScope = module.showCoroutineScope(
        iSDKDispatchers = registry.resolveService(
            ServiceKey("", ISDKDispatchers::class),
        ) as ISDKDispatchers,
        coroutineContext = registry.resolveService(
            ServiceKey("sdk", CoroutineExceptionHandler::class),
        ) as CoroutineExceptionHandler,
        supervisorJob = registry.resolveService(
            ServiceKey("public_job", Job::class),
        ) as Job
    )
}
