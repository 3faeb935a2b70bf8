/*
 * Serves either as a holder for a products list or as the receiver of owned purchases, and the
 * constructor used picks the role.
 */
package org.cocos2dx.cpp;

import com.android.billingclient.api.Purchase;

import java.util.List;

import m5.l_2;
import m5.n_2;

/**
 * Two roles: BillingQuery(27, false) holds the products of a details query; BillingQuery(manager,
 * 0) hears the owned purchases and hands each to the manager as a retried purchase.
 */
public class BillingQuery implements n_2 {
    public List<l_2> products;
    private final ParadisoBillingManager manager;

    /**
     * Both arguments are ignored and manager stays null, so this form only carries the products
     * list.
     */
    public BillingQuery(int kind, boolean unused) {
        manager = null;
    }

    public BillingQuery(ParadisoBillingManager manager, int kind) {
        this.manager = manager;
    }

    @Override
    public void n(List<Purchase> purchases) {
        // Every owned purchase goes to handlePurchase with true, the retry flag; an empty list
        // makes no call.
        for (Purchase purchase : purchases) {
            manager.handlePurchase(purchase, true);
        }
    }
}
