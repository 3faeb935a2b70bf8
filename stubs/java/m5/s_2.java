// Stand-in for Play Billing's log events: a, a failed request; b, a lifecycle event.
package m5;

import com.android.billingclient.api.BillingResult;

public final class s_2 {
    public static String a(int reason, int operation, BillingResult result) {
        return "operation " + operation + " failed, reason " + reason + ", response " + result.a;
    }

    public static String b(int operation) {
        return "operation " + operation;
    }
}
