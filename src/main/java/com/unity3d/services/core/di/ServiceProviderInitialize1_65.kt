/*
 * Supplies a GetCacheDirectory with no dependencies; this singleton object builds a new
 * CommonGetCacheDirectory on each call, and the cache repository provider resolves this type.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CommonGetCacheDirectory
import com.unity3d.ads.core.domain.GetCacheDirectory
import kotlin.jvm.functions.Function0

@Suppress("PropertyName")
internal object ServiceProviderInitialize1_65 : Function0<GetCacheDirectory> {
    override operator fun invoke(): GetCacheDirectory = CommonGetCacheDirectory()
}
