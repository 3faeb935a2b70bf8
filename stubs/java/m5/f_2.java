// Stand-in for Play Billing's connection-state listener: a hears that the connection is set up.
package m5;

import com.android.billingclient.api.BillingResult;

public interface f_2 {
    void a(BillingResult result);
}
