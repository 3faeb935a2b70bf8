/*
 * Supplies a DeveloperConsentRepository that wraps the registry's DeveloperConsentDataSource.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.DeveloperConsentDataSource
import com.unity3d.ads.core.data.repository.AndroidDeveloperConsentRepository
import com.unity3d.ads.core.data.repository.DeveloperConsentRepository
import kotlin.jvm.functions.Function0

@Suppress("PropertyName")
internal class ServiceProviderInitialize1_67(private val registry: ServicesRegistry) : Function0<DeveloperConsentRepository> {
    /**
     * The repository takes the data source through its interface, so changing which implementation
     * the registry holds changes what backs the repository without editing this provider.
     */
    override operator fun invoke(): DeveloperConsentRepository = AndroidDeveloperConsentRepository(
        registry.resolveService(ServiceKey("", DeveloperConsentDataSource::class)),
    )
}
