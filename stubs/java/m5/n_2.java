// Stand-in for Play Billing's owned-purchases listener.
package m5;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface n_2 {
    void n(List<Purchase> purchases);
}
