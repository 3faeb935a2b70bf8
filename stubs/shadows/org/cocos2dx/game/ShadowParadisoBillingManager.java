// Stand-in for the game's native side of ParadisoBillingManager: records each call in NativeCalls.
package org.cocos2dx.game;

import org.cocos2dx.cpp.ParadisoBillingManager;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Replaces each native billing callback with a recording in NativeCalls, so tests read the calls
 * in order without the game.
 */
@Implements(ParadisoBillingManager.class)
public class ShadowParadisoBillingManager {
    @Implementation
    protected static void Buy(int goodsId, String orderId, String token, String desc, int type) {
        NativeCalls.record("Buy", goodsId, orderId, token, desc, type);
    }

    @Implementation
    protected static void BuyRetry(int goodsId, String token, int type) {
        NativeCalls.record("BuyRetry", goodsId, token, type);
    }

    @Implementation
    protected static void SetProductInfo(String id, String price, String description, float amount) {
        NativeCalls.record("SetProductInfo", id, price, description, amount);
    }

    @Implementation
    protected static void StartTransaction(String productId) {
        NativeCalls.record("StartTransaction", productId);
    }

    @Implementation
    protected static void FinishTransaction() {
        NativeCalls.record("FinishTransaction");
    }
}
