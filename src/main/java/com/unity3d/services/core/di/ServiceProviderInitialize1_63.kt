/*
 * Supplies an AdRepository with no dependencies, so this singleton object builds a new
 * AndroidAdRepository on each invocation.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.AndroidAdRepository
import kotlin.jvm.functions.Function0

@Suppress("PropertyName")
internal object ServiceProviderInitialize1_63 : Function0<AdRepository> {
    override operator fun invoke(): AdRepository = AndroidAdRepository()
}
