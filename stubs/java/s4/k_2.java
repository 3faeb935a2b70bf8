// Stand-in for Play Billing's product-details query, built from the project's BillingQuery.
package s4;

import java.util.List;

import m5.l_2;

public class k_2 {
    public final List<l_2> a;

    public k_2(org.cocos2dx.cpp.BillingQuery builder) {
        a = builder.products;
    }
}
