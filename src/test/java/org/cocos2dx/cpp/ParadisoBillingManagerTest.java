/*
 * Tests ParadisoBillingManager through AppActivity's start-up with two products offered.
 * callsAfter clears the native-call log, runs one game call, settles the looper and the billing
 * executor, and returns only the calls that the game call caused. The tests steer the billing
 * client's static product and owned lists, its approve switch and its fields q and w, and check
 * productList, currentPurchase and the calls sent to the game.
 */
package org.cocos2dx.cpp;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import m5.b_2;
import m5.h_2;
import m5.i;

import org.cocos2dx.game.NativeCalls;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ParadisoBillingManagerTest {
    private ActivityController<AppActivity> app;

    @Before
    public void startWithTwoProducts() throws Exception {
        Fresh.process();
        // Prices are in micros, so 990000 is reported to the game as 0.99.
        b_2.products.add(new i("starter", "Starter pack", new h_2("$0.99", 990000, "offer-starter")));
        b_2.products.add(new i("gold1", "Gold", new h_2("$4.99", 4990000, "offer-gold1")));
        // setup runs onCreate, which connects the billing client; settling lets the connection
        // listener load the products before each test.
        app = Robolectric.buildActivity(AppActivity.class).setup();
        Fresh.settle();
    }

    private static List<String> productIds() {
        List<String> ids = new ArrayList<>();
        for (i product : ParadisoBillingManager.productList) {
            ids.add(product.c);
        }
        return ids;
    }

    private static List<String> callsAfter(Runnable gameCall) throws Exception {
        NativeCalls.calls.clear();
        gameCall.run();
        Fresh.settle();
        // A copy is returned so that later clears of the shared log cannot change it.
        return new ArrayList<>(NativeCalls.calls);
    }

    private static String buyRetry(int goodsId, Purchase purchase, int type) {
        // Builds the expected retry call from the goods ID, the purchase's a field and the type.
        return "BuyRetry(" + goodsId + ", " + purchase.a + ", " + type + ")";
    }

    @Test
    public void connectingLoadsTheProductsAndTellsTheGame() {
        // The order is gold1 and then starter, the reverse of how they were added, and this check
        // depends on it.
        assertEquals(asList("gold1", "starter"), productIds());
        assertTrue(NativeCalls.calls.contains("SetProductInfo(starter, $0.99, Starter pack, 0.99)"));
        assertTrue(NativeCalls.calls.contains("SetProductInfo(gold1, $4.99, Gold, 4.99)"));
    }

    @Test
    public void anUnpaidPurchaseFinishesTheTransactionWithoutBuy() throws Exception {
        // Without approveNextPurchase the flow does not complete, so the game sees only
        // FinishTransaction and nothing is owned.
        assertEquals(asList("FinishTransaction()"), callsAfter(() -> ParadisoBillingManager.purchase("starter", "3")));
        assertTrue(b_2.owned.isEmpty());
    }

    @Test
    public void aPurchaseThatGoesThroughIsBought() throws Exception {
        b_2.approveNextPurchase();
        List<String> calls = callsAfter(() -> ParadisoBillingManager.purchase("starter", "3"));

        Purchase purchase = b_2.owned.get(0);
        // For starter the manager reports goods ID 6 and type 1, followed by fields of the new
        // owned purchase.
        assertEquals(asList("StartTransaction(starter)",
                "Buy(6, " + purchase.a() + ", " + purchase.a + ", " + purchase.b + ", 1)"), calls);
        // currentPurchase holds the purchase that OnConsumedIAP will consume later.
        assertEquals(purchase, ParadisoBillingManager.currentPurchase);
    }

    @Test
    public void anItemAlreadyOwnedIsRetried() throws Exception {
        b_2.approveNextPurchase();
        callsAfter(() -> ParadisoBillingManager.purchase("starter", "3"));

        // Buying starter again while it is owned goes through the retry path, BuyRetry, instead of
        // Buy.
        List<String> calls = callsAfter(() -> ParadisoBillingManager.purchase("starter", "3"));
        assertEquals(asList("StartTransaction(starter)", buyRetry(6, b_2.owned.get(0), 1)), calls);
    }

    @Test
    public void consumingEndsOwnershipAndFinishesTheTransaction() throws Exception {
        b_2.approveNextPurchase();
        callsAfter(() -> ParadisoBillingManager.purchase("starter", "3"));

        // Consuming currentPurchase removes it from owned, and the consume callback with code 0
        // sends FinishTransaction.
        assertEquals(asList("FinishTransaction()"), callsAfter(ParadisoBillingManager::OnConsumedIAP));
        assertTrue(b_2.owned.isEmpty());
    }

    @Test
    public void teardownEndsTheConnectionAndLaterQueriesFindNothing() throws Exception {
        b_2 client = Fresh.billingClient();
        ExecutorService executor = client.w;
        app.destroy();

        // The client's a field reads 3 after teardown, its executor is shut down and w is nulled.
        assertEquals(3, client.a);
        assertTrue(executor.isShutdown());
        assertNull(client.w);
        // A manager created after teardown finds no products and makes no call to the game.
        List<String> calls = callsAfter(() -> ParadisoBillingManager.CreateBillingManager(app.get()).LoadProductList());
        assertTrue(ParadisoBillingManager.productList.isEmpty());
        assertTrue(calls.isEmpty());
    }

    @Test
    public void eachFailedProductQueryEndsWithAnEmptyList() throws Exception {
        ParadisoBillingManager manager = ParadisoBillingManager.CreateBillingManager(app.get());
        b_2 client = Fresh.billingClient();

        // Each failure mode, q false or a shut-down executor, must end with an empty productList
        // rather than a stale one.
        client.q = false;
        callsAfter(manager::LoadProductList);
        assertTrue(ParadisoBillingManager.productList.isEmpty());

        client.q = true;
        callsAfter(manager::LoadProductList);
        assertEquals(2, ParadisoBillingManager.productList.size());

        client.w.shutdown();
        callsAfter(manager::LoadProductList);
        assertTrue(ParadisoBillingManager.productList.isEmpty());
    }

    @Test
    public void ownedPurchasesMapByTheirFirstIdOrTheFallbackIdAndSkipTheRest() throws Exception {
        // Owned purchases map by productId, or by the first entry of productIds. mystery is not a
        // known product and the pending purchase (state 2) is skipped.
        Purchase single = new Purchase("{\"productId\":\"gold1\",\"purchaseToken\":\"t1\",\"purchaseState\":1}", "s1");
        Purchase several = new Purchase(
                "{\"productIds\":[\"vippass\",\"starter\"],\"purchaseToken\":\"t2\",\"purchaseState\":1}", "s2");
        Purchase unknown = new Purchase("{\"productId\":\"mystery\",\"purchaseToken\":\"t3\",\"purchaseState\":1}", "s3");
        Purchase pending = new Purchase("{\"productId\":\"clan\",\"purchaseToken\":\"t4\",\"purchaseState\":2}", "s4");
        b_2.owned.addAll(asList(single, several, unknown, pending));

        List<String> calls = callsAfter(() -> ParadisoBillingManager.purchase("starter", "3"));
        // gold1 gives goods ID 3 and type 1, and vippass gives 1 and 2; calls follow the order of
        // the owned list.
        assertEquals(asList("StartTransaction(gold1)", buyRetry(3, single, 1),
                "StartTransaction(vippass)", buyRetry(1, several, 2)), calls);
        // The last purchase handled is left as currentPurchase.
        assertEquals(several, ParadisoBillingManager.currentPurchase);
    }

    @Test
    public void purchaseIgnoresProductsNotLoaded() throws Exception {
        // A product not in productList, or a null productList, makes purchase return without any
        // call.
        assertTrue(callsAfter(() -> ParadisoBillingManager.purchase("clan", "1")).isEmpty());

        ParadisoBillingManager.productList = null;
        assertTrue(callsAfter(() -> ParadisoBillingManager.purchase("starter", "1")).isEmpty());
    }

    @Test
    public void anEmptyOfferTokenThrows() {
        ParadisoBillingManager.productList.add(new i("clan", "Clan", new h_2("$1.99", 1990000, "")));

        // An empty offer token makes the purchase flow throw IllegalArgumentException before any
        // call reaches the game.
        assertThrows(IllegalArgumentException.class, () -> ParadisoBillingManager.purchase("clan", "1"));
    }
}
