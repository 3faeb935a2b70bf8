/*
 * Supplies a StorageManager with no dependencies, constructing a new AndroidStorageManager each
 * time this singleton object is invoked.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.AndroidStorageManager
import com.unity3d.ads.core.data.manager.StorageManager
import kotlin.jvm.functions.Function0

@Suppress("PropertyName")
internal object ServiceProviderInitialize1_61 : Function0<StorageManager> {
    override operator fun invoke(): StorageManager = AndroidStorageManager()
}
