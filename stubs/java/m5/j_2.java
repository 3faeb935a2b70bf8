// Stand-in for Play Billing's product-details listener.
package m5;

import com.android.billingclient.api.BillingResult;

import java.util.List;

public interface j_2 {
    void a(BillingResult result, List<i> productDetails);
}
