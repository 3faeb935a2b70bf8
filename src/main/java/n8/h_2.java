package n8;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

import m5.k_2;

import org.cocos2dx.cpp.ParadisoBillingManager;

/** Hands purchase updates to the manager. */
public class h_2 implements k_2 {
    private final ParadisoBillingManager manager;

    public h_2(ParadisoBillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        manager.onPurchasesUpdated(billingResult, purchases);
    }
}
