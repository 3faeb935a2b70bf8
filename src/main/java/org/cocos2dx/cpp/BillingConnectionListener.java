/*
 * Waits for the billing client's setup result and starts the product load only when it reports
 * success.
 */
package org.cocos2dx.cpp;

import com.android.billingclient.api.BillingResult;

import m5.f_2;

/** Hears that the billing connection is set up; on success it loads the product list. */
public class BillingConnectionListener implements f_2 {
    private final ParadisoBillingManager manager;

    public BillingConnectionListener(ParadisoBillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(BillingResult result) {
        // Response code 0 is Play Billing's OK; on any other code the products are never loaded
        // and nothing is retried here.
        if (result.a == 0) {
            manager.LoadProductList();
        }
    }
}
