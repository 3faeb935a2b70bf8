// Stand-in for Play Billing's client (a billing service, not served here), with the members this
// build calls. Its store holds the products and owned purchases that a test or run puts in
// products and owned. It answers unpaid: a purchase goes through only after a test's own call to
// approveNextPurchase().
package m5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class b_2 extends a_2 {
    public static final List<i> products = new CopyOnWriteArrayList<>();
    public static final List<Purchase> owned = new CopyOnWriteArrayList<>();
    private static boolean approveNext;
    private static int orders;

    /** 0 disconnected, 2 connected, 3 closed. */
    public int a;
    /** Receivers and the bound service with its connection: this stand-in binds and registers none. */
    public w_2 d;
    public Object g;
    public r_2 h;
    public final Context e;
    /** Whether product details can be queried. */
    public boolean q = true;
    public ExecutorService w;
    private final k_2 purchasesListener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public b_2(Object pendingPurchasesParams, Context context, k_2 purchasesListener) {
        e = context;
        this.purchasesListener = purchasesListener;
    }

    public static void approveNextPurchase() {
        approveNext = true;
    }

    @Override
    public void f(f_2 stateListener) {
        // Connects at once without binding any service and always reports OK; Play Billing binds
        // to the Play Store and can report a setup failure or a later disconnection.
        a = 2;
        w = Executors.newSingleThreadExecutor();
        handler.post(() -> stateListener.a(new BillingResult(0)));
    }

    public boolean c() {
        return a == 2;
    }

    public Handler g() {
        return handler;
    }

    /** Why a request could not be run: an error while connected, else disconnected. */
    public BillingResult i() {
        return c() ? new BillingResult(6) : u_2.l;
    }

    /** Runs the task on the executor, or returns null when it cannot; past the timeout it is cancelled. */
    public Future<?> k(Callable<?> task, long timeoutMillis, Runnable onTimeout, Handler callbackHandler) {
        if (w == null || w.isShutdown()) {
            return null;
        }
        Future<?> future = w.submit(task);
        callbackHandler.postDelayed(() -> {
            if (future.cancel(true)) {
                onTimeout.run();
            }
        }, timeoutMillis);
        return future;
    }

    public void l(String failure) {
        zzb.zzk("BillingClient", failure);
    }

    public void m(String event) {
        zzb.zzj("BillingClient", event);
    }

    @Override
    public void b(a9.d_2 consumeParams, g_2 consumeListener) {
        if (!c()) {
            consumeListener.b(u_2.l, consumeParams.c);
            return;
        }
        w.execute(() -> {
            boolean consumed = owned.removeIf(purchase -> purchase.c().equals(consumeParams.c));
            consumeListener.b(new BillingResult(consumed ? 0 : 8), consumeParams.c);
        });
    }

    @Override
    public void d(Activity activity, e_2 flowParams) {
        // Reads only the first product and ignores the activity, offer token and update
        // parameters; Play Billing shows its purchase screen for the given offer.
        String productId = flowParams.a.get(0).a.c;
        BillingResult result;
        List<Purchase> purchases = null;
        if (!c()) {
            result = u_2.l;
        } else if (owned.stream().anyMatch(purchase -> productIds(purchase).contains(productId))) {
            result = new BillingResult(7);
        } else if (!approveNext) {
            // Without a prior approveNextPurchase the flow ends as if the user cancelled (1); Play
            // Billing waits for the user's choice in its screen.
            result = new BillingResult(1);
        } else {
            approveNext = false;
            Purchase purchase = newPurchase(productId);
            owned.add(purchase);
            purchases = Collections.singletonList(purchase);
            result = new BillingResult(0);
        }
        List<Purchase> delivered = purchases;
        handler.post(() -> purchasesListener.onPurchasesUpdated(result, delivered));
    }

    private static List<String> productIds(Purchase purchase) {
        JSONArray ids = purchase.c.optJSONArray("productIds");
        if (ids == null) {
            return Collections.singletonList(purchase.c.optString("productId"));
        }
        List<String> list = new ArrayList<>();
        for (int n = 0; n < ids.length(); n++) {
            list.add(ids.optString(n));
        }
        return list;
    }

    private static Purchase newPurchase(String productId) {
        int order = ++orders;
        try {
            JSONObject json = new JSONObject()
                    .put("orderId", "GPA.STANDIN-" + order)
                    .put("productIds", new JSONArray().put(productId))
                    .put("purchaseToken", "token-" + order)
                    .put("purchaseState", 1);
            // The stand-in cannot sign, so the signature is empty.
            return new Purchase(json.toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
