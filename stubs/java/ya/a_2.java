// Stand-in for Play Billing's timeout of a request: 26 answers a product-details query, 24 an
// owned-purchases query, each with an empty list.
package ya;

import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;

import m5.b_2;
import m5.j_2;
import m5.n_2;

public class a_2 implements Runnable {
    private final int kind;
    private final Object listener;

    public a_2(int kind, b_2 client, Object listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (kind == 26) {
            ((j_2) listener).a(new BillingResult(-3), new ArrayList<>());
        } else {
            ((n_2) listener).n(new ArrayList<>());
        }
    }
}
