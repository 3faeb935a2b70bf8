package com.unity3d.services.core.di

import com.unity3d.services.core.configuration.ConfigurationReader

/**
 * A stateless singleton: it needs no registry lookups and builds a new ConfigurationReader on
 * every invoke.
 */
internal object ConfigurationReaderProvider : () -> ConfigurationReader {
    override fun invoke(): ConfigurationReader {
        return ConfigurationReader()
    }
}
