package o;

import com.android.billingclient.api.BillingResult;

import m5.f_2;

import org.cocos2dx.cpp.ParadisoBillingManager;

/** Hears that the billing connection is set up; on success it loads the product list. */
public class j_2 implements f_2 {
    private final ParadisoBillingManager manager;

    public j_2(ParadisoBillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(BillingResult result) {
        if (result.a == 0) {
            manager.LoadProductList();
        }
    }
}
