// Stand-in for Play Billing's purchase, with the members this build uses: a, the purchase's JSON
// text; b, its signature; c, the parsed JSON; a(), the order id; b(), the state (1 purchased);
// c(), the purchase token.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final String a;
    public final String b;
    public final JSONObject c;

    public Purchase(String json, String signature) throws JSONException {
        a = json;
        b = signature;
        c = new JSONObject(json);
    }

    public String a() {
        return c.optString("orderId");
    }

    public int b() {
        // Raw JSON value here; Play Billing maps it to PURCHASED or PENDING.
        return c.optInt("purchaseState");
    }

    public String c() {
        return c.optString("purchaseToken");
    }
}
