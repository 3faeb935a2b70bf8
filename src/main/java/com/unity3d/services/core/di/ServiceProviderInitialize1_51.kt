/*
 * Supplies a RemoveUrlQuery with no dependencies, so it is a singleton object whose every call
 * builds a new AndroidRemoveUrlQuery.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidRemoveUrlQuery
import com.unity3d.ads.core.domain.RemoveUrlQuery
import kotlin.jvm.functions.Function0

@Suppress("PropertyName")
internal object ServiceProviderInitialize1_51 : Function0<RemoveUrlQuery> {
    override operator fun invoke(): RemoveUrlQuery = AndroidRemoveUrlQuery()
}
