// Stand-in for Play Billing's request tasks that the client runs on its executor: a product-details
// query, or a query of the owned purchases.
package m5;

import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class p_2 implements Callable<Void> {
    private final s4.k_2 query;
    private final j_2 detailsListener;
    private final n_2 purchasesListener;

    public p_2(b_2 client, s4.k_2 query, j_2 detailsListener, int kind) {
        this.query = query;
        this.detailsListener = detailsListener;
        this.purchasesListener = null;
    }

    public p_2(b_2 client, n_2 purchasesListener) {
        this.query = null;
        this.detailsListener = null;
        this.purchasesListener = purchasesListener;
    }

    @Override
    public Void call() {
        if (query == null) {
            purchasesListener.n(new ArrayList<>(b_2.owned));
            return null;
        }
        List<i> found = new ArrayList<>();
        // Matches ids only, ignoring each product's type, which Play Billing also checks.
        for (l_2 product : query.a) {
            for (i details : b_2.products) {
                if (details.c.equals(product.a)) {
                    found.add(details);
                }
            }
        }
        detailsListener.a(new BillingResult(0), found);
        return null;
    }
}
