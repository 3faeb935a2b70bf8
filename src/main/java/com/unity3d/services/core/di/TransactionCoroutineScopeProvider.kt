/*
 * Works like the token scope provider but hands the same three services (ISDKDispatchers, the
 * "sdk" SdkScope and the "public_job" PublicJob) to UnityAdsModule.transactionCoroutineScope. That
 * module method, called on each invoke, decides how they combine.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import zf.CoroutineScope
import zf.PublicJob
import zf.SdkScope

internal class TransactionCoroutineScopeProvider(
    private val moduleInstance: UnityAdsModule,
    private val registry: ServicesRegistry,
) : () -> CoroutineScope {
    override fun invoke(): CoroutineScope {
        val dispatchers = registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers
        val sdkScope = registry.resolveService(ServiceKey("sdk", SdkScope::class)) as SdkScope
        val publicJob = registry.resolveService(ServiceKey("public_job", PublicJob::class)) as PublicJob
        return moduleInstance.transactionCoroutineScope(dispatchers, sdkScope, publicJob)
    }
}
