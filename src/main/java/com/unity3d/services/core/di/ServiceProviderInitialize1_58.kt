/*
 * Supplies a WebviewConfigurationDataSource wrapping the DataStore registered under the name
 * webview_config.pb.
 */
package com.unity3d.services.core.di

import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource
import kotlin.jvm.functions.Function0

@Suppress("PropertyName")
internal class ServiceProviderInitialize1_58(private val registry: ServicesRegistry) : Function0<WebviewConfigurationDataSource> {
    override operator fun invoke(): WebviewConfigurationDataSource = WebviewConfigurationDataSource(
        registry.resolveService(ServiceKey("webview_config.pb", DataStore::class)),
    )
}
