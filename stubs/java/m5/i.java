// Stand-in for Play Billing's product details: c, the product id; e, the description; h, the
// subscription offers (null for one-time products); a(), the one-time offer.
package m5;

import java.util.List;

public class i {
    public final String c;
    public final String e;
    /**
     * Always null; Play Billing fills it for subscriptions.
     */
    public final List<Object> h = null;
    private final h_2 offer;

    public i(String productId, String description, h_2 offer) {
        c = productId;
        e = description;
        this.offer = offer;
    }

    public h_2 a() {
        return offer;
    }
}
