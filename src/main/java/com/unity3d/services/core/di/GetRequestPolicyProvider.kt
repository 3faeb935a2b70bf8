/*
 * Returns AndroidGetAdRequestPolicy as the GetRequestPolicy implementation, giving it the
 * SessionRepository resolved from the registry each time it is invoked.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetAdRequestPolicy
import com.unity3d.ads.core.domain.GetRequestPolicy

private class GetRequestPolicyProvider(
    private val registry: ServicesRegistry
) : () -> GetRequestPolicy {
    override fun invoke(): GetRequestPolicy = AndroidGetAdRequestPolicy(
        sessionRepository = registry.resolveService(
            ServiceKey("", SessionRepository::class),
        ) as SessionRepository
    )
}
