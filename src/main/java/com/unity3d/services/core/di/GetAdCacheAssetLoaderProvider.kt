/*
 * Supplies a GetAdAssetLoader by passing the Context resolved from the registry under an empty
 * name to provideGetAdCacheAssetLoader; a non-Context entry fails the cast.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.adplayer.GetAdAssetLoader
import com.unity3d.ads.adplayer.provideGetAdCacheAssetLoader

internal class GetAdCacheAssetLoaderProvider(private val registry: ServicesRegistry) : () -> GetAdAssetLoader {
    override fun invoke(): GetAdAssetLoader {
        return provideGetAdCacheAssetLoader(
            registry.resolveService(ServiceKey("", Context::class)) as Context
        )
    }
}
