/*
 * Supplies a GetWebViewCacheAssetLoader by resolving the Context from the registry under an empty
 * name and passing it to provideGetWebViewCacheAssetLoader; a non-Context entry fails the cast.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.adplayer.GetWebViewCacheAssetLoader
import com.unity3d.ads.adplayer.provideGetWebViewCacheAssetLoader

internal class GetWebViewCacheAssetLoaderProvider(private val registry: ServicesRegistry) : () -> GetWebViewCacheAssetLoader {
    override fun invoke(): GetWebViewCacheAssetLoader {
        return provideGetWebViewCacheAssetLoader(
            registry.resolveService(ServiceKey("", Context::class)) as Context
        )
    }
}
