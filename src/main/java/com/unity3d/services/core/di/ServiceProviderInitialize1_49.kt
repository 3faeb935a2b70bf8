/*
 * Supplies a CreateFile that needs no dependencies, so it is a singleton object rather than a
 * class holding the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CommonCreateFile
import com.unity3d.ads.core.domain.CreateFile
import kotlin.jvm.functions.Function0

@Suppress("PropertyName")
internal object ServiceProviderInitialize1_49 : Function0<CreateFile> {
    override operator fun invoke(): CreateFile = CommonCreateFile()
}
