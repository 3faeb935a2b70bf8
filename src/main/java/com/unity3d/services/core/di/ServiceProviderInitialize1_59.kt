/*
 * Supplies an OmidManager with no dependencies, so this singleton object builds a new
 * AndroidOmidManager on each call.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.AndroidOmidManager
import com.unity3d.ads.core.data.manager.OmidManager
import kotlin.jvm.functions.Function0

@Suppress("PropertyName")
internal object ServiceProviderInitialize1_59 : Function0<OmidManager> {
    override operator fun invoke(): OmidManager = AndroidOmidManager()
}
