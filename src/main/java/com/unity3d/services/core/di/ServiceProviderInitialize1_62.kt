/*
 * Supplies a TransactionEventManager wired from seven registry services: a coroutine scope, the
 * store monitor, two transaction helpers, the transaction event repository, a byte store and the
 * diagnostic event sender. Every argument is looked up when the provider is invoked, in the order
 * the constructor lists them.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.manager.TransactionEventManager
import com.unity3d.ads.core.data.repository.TransactionEventRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.events.GetTransactionData
import com.unity3d.ads.core.domain.events.GetTransactionRequest
import com.unity3d.services.store.StoreMonitor
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.CoroutineScope

@Suppress("PropertyName")
internal class ServiceProviderInitialize1_62(private val registry: ServicesRegistry) : Function0<TransactionEventManager> {
    /**
     * Two lookups use named keys: transaction_scope selects the CoroutineScope, and
     * iap_transaction.pb selects the ByteStringDataSource, setting it apart from the glinfo.pb
     * store used for static device info.
     */
    override operator fun invoke(): TransactionEventManager = TransactionEventManager(
        registry.resolveService(ServiceKey("transaction_scope", CoroutineScope::class)),
        registry.resolveService(ServiceKey("", StoreMonitor::class)),
        registry.resolveService(ServiceKey("", GetTransactionData::class)),
        registry.resolveService(ServiceKey("", GetTransactionRequest::class)),
        registry.resolveService(ServiceKey("", TransactionEventRepository::class)),
        registry.resolveService(ServiceKey("iap_transaction.pb", ByteStringDataSource::class)),
        registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)),
    )
}
