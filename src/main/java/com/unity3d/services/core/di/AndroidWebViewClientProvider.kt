/*
 * Builds an AndroidWebViewClient from three asset-related services in the ServicesRegistry: the
 * WebView cache asset loader, the ad asset loader and the cached-asset lookup.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.adplayer.AndroidWebViewClient
import com.unity3d.ads.adplayer.GetAdAssetLoader
import com.unity3d.ads.adplayer.GetWebViewCacheAssetLoader
import com.unity3d.ads.core.domain.GetCachedAsset

internal class AndroidWebViewClientProvider(
    private val registry: ServicesRegistry,
) : () -> AndroidWebViewClient {
    /**
     * Each lookup uses the type alone as its key, so at most one instance of each loader type can
     * be supplied here.
     */
    override fun invoke(): AndroidWebViewClient = AndroidWebViewClient(
        getWebViewCacheAssetLoader = registry.resolveService(ServiceKey(GetWebViewCacheAssetLoader::class)) as GetWebViewCacheAssetLoader,
        getAdAssetLoader = registry.resolveService(ServiceKey(GetAdAssetLoader::class)) as GetAdAssetLoader,
        getCachedAsset = registry.resolveService(ServiceKey(GetCachedAsset::class)) as GetCachedAsset,
    )
}
