/*
 * Resolves the dispatchers, the "sdk" SdkScope and the "public_job" PublicJob from the registry,
 * then delegates to UnityAdsModule.getTokenCoroutineScope to build the CoroutineScope. The lookups
 * happen on every invoke, and the module method decides how the scope is composed.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import zf.CoroutineScope
import zf.PublicJob
import zf.SdkScope

internal class TokenCoroutineScopeProvider(
    private val moduleInstance: UnityAdsModule,
    private val registry: ServicesRegistry
) : () -> CoroutineScope {
    override fun invoke(): CoroutineScope {
        val dispatchers = registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers
        val sdkScope = registry.resolveService(ServiceKey("sdk", SdkScope::class)) as SdkScope
        val publicJob = registry.resolveService(ServiceKey("public_job", PublicJob::class)) as PublicJob
        return moduleInstance.getTokenCoroutineScope(dispatchers, sdkScope, publicJob)
    }
}
