/*
 * Supplies a GetRequestPolicy implemented as GetOtherRequestPolicy, which receives the
 * SessionRepository resolved from the registry. A new policy is created on each invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetOtherRequestPolicy
import com.unity3d.ads.core.domain.GetRequestPolicy

internal class OtherRequestPolicyProvider(private val registry: ServicesRegistry) : () -> GetRequestPolicy {
    override fun invoke(): GetRequestPolicy = GetOtherRequestPolicy(
        registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository
    )
}
