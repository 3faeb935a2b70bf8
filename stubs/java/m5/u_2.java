// Stand-in for Play Billing's fixed results: l, service disconnected; r, feature not supported;
// g, developer error.
package m5;

import com.android.billingclient.api.BillingResult;

public final class u_2 {
    public static final BillingResult l = new BillingResult(-1);
    public static final BillingResult r = new BillingResult(-2);
    public static final BillingResult g = new BillingResult(5);
}
