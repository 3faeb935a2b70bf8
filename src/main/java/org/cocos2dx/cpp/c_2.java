package org.cocos2dx.cpp;

import com.android.billingclient.api.Purchase;

import java.util.List;

import m5.l_2;
import m5.n_2;

/**
 * Two roles: c_2(27, false) holds the products of a details query (c); c_2(manager, 0) hears the
 * owned purchases and hands each to the manager as a retried purchase.
 */
public class c_2 implements n_2 {
    public List<l_2> c;
    private final ParadisoBillingManager manager;

    public c_2(int kind, boolean unused) {
        manager = null;
    }

    public c_2(ParadisoBillingManager manager, int kind) {
        this.manager = manager;
    }

    @Override
    public void n(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            manager.handlePurchase(purchase, true);
        }
    }
}
