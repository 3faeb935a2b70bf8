// Stand-in for Play Billing's purchases-updated listener.
package m5;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface k_2 {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
