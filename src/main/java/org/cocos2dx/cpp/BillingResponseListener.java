/*
 * Receives billing client callbacks for product details and for consumption, and turns them into
 * calls to ParadisoBillingManager's static members. Product details replace the shared productList
 * and are then reported one by one to the game.
 */
package org.cocos2dx.cpp;

import com.android.billingclient.api.BillingResult;

import java.util.List;

import m5.g_2;
import m5.i;
import m5.j_2;

/**
 * One class in three roles told apart by its number: 14, the pending-purchases setting the client
 * is built with; 27, the consume listener; 28, the product-details listener.
 */
public class BillingResponseListener implements g_2, j_2 {
    public final int kind;

    public BillingResponseListener(int kind) {
        this.kind = kind;
    }

    /** Stores the products and tells the game each one. */
    public static void deliverProductDetails(BillingResult result, List<i> productDetails) {
        // productList is replaced before the game is told, so a purchase started from a
        // SetProductInfo callback already finds the new list.
        ParadisoBillingManager.productList = productDetails;
        for (i product : productDetails) {
            // The last argument is the price in micros divided by one million, so 4990000 becomes
            // 4.99.
            ParadisoBillingManager.SetProductInfo(product.c, product.a().a, product.e,
                    product.a().b / 1000000f);
        }
    }

    @Override
    public void a(BillingResult result, List<i> productDetails) {
        // The result code is not checked here, so whatever list arrives replaces productList.
        deliverProductDetails(result, productDetails);
    }

    /** Once the item is consumed, the transaction that StartTransaction opened is finished. */
    @Override
    public void b(BillingResult result, String purchaseToken) {
        // Only code 0, OK, finishes the transaction; a failed consume leaves it open.
        if (result.a == 0) {
            ParadisoBillingManager.FinishTransaction();
        }
    }
}
