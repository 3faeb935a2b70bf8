// Stand-in for Play Billing's consume listener: b hears the result and the consumed token.
package m5;

import com.android.billingclient.api.BillingResult;

public interface g_2 {
    void b(BillingResult result, String purchaseToken);
}
