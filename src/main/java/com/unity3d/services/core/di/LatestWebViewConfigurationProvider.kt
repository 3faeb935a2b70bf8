/*
 * Wraps the registry's WebviewConfigurationDataSource in a new GetLatestWebViewConfiguration each
 * time invoke runs. The cast throws ClassCastException if the resolved service has another type.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource
import com.unity3d.ads.core.domain.GetLatestWebViewConfiguration

internal class LatestWebViewConfigurationProvider(private val registry: ServicesRegistry) : () -> GetLatestWebViewConfiguration {
    override fun invoke(): GetLatestWebViewConfiguration {
        val webViewConfigurationDataSource = registry.resolveService(ServiceKey("", WebviewConfigurationDataSource::class)) as WebviewConfigurationDataSource
        return GetLatestWebViewConfiguration(webViewConfigurationDataSource)
    }
}
