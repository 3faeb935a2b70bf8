/*
 * Returns a new AndroidGetSharedDataTimestamps on each invoke. It needs no registry services, so
 * the provider is a plain object.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGetSharedDataTimestamps
import com.unity3d.ads.core.domain.GetSharedDataTimestamps

internal object SharedDataTimestampsProvider : () -> GetSharedDataTimestamps {
    override fun invoke(): GetSharedDataTimestamps =
        AndroidGetSharedDataTimestamps()
}
