package j7;

import com.android.billingclient.api.BillingResult;

import java.util.List;

import m5.g_2;
import m5.i;
import m5.j_2;

import org.cocos2dx.cpp.ParadisoBillingManager;

/**
 * One class in three roles told apart by its number: 14, the pending-purchases setting the client
 * is built with; 27, the consume listener; 28, the product-details listener.
 */
public class m2_2 implements g_2, j_2 {
    public final int a;

    public m2_2(int kind) {
        a = kind;
    }

    /** Stores the products and tells the game each one. */
    public static void v(BillingResult result, List<i> productDetails) {
        ParadisoBillingManager.productList = productDetails;
        for (i product : productDetails) {
            ParadisoBillingManager.SetProductInfo(product.c, product.a().a, product.e,
                    product.a().b / 1000000f);
        }
    }

    @Override
    public void a(BillingResult result, List<i> productDetails) {
        v(result, productDetails);
    }

    /** Once the item is consumed, the transaction that StartTransaction opened is finished. */
    @Override
    public void b(BillingResult result, String purchaseToken) {
        if (result.a == 0) {
            ParadisoBillingManager.FinishTransaction();
        }
    }
}
