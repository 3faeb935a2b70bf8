/*
 * Forwards each purchase update to ParadisoBillingManager.
 */
package org.cocos2dx.cpp;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

import m5.k_2;

/** Hands purchase updates to the manager. */
public class PurchaseUpdateListener implements k_2 {
    private final ParadisoBillingManager manager;

    public PurchaseUpdateListener(ParadisoBillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // No check happens here; the result and the list reach the manager as received.
        manager.onPurchasesUpdated(billingResult, purchases);
    }
}
