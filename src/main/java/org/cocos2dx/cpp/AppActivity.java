/*
 * Starts the game's Android screen. onCreate sets a DeferredResizeLayout as the content and passes
 * the display's pixel size to ScreenResolution. It then creates the Play Games, billing and
 * rewarded-ad helpers and starts Unity Ads. The three helpers kept in fields are the ones
 * onDestroy ends, in the order they were created, before the activity itself is torn down.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.unity3d.ads.UnityAds;

/**
 * The start: lays out the game's frame, reports the screen to the game, and brings up Play Games,
 * billing and the rewarded ads; onDestroy ends each of them.
 */
public class AppActivity extends Activity {
    private GPGSManager gpgsManager;
    private ParadisoBillingManager billingManager;
    private ParadisoRewardedAd rewardedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new DeferredResizeLayout(this));

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Height goes first and width second; AppActivityTest expects exactly that order in the
        // first native call.
        ScreenResolution.setResolution(metrics.heightPixels, metrics.widthPixels);

        gpgsManager = new GPGSManager(this);
        gpgsManager.Authenticate();
        billingManager = ParadisoBillingManager.CreateBillingManager(this);
        rewardedAd = ParadisoRewardedAd.CreateAdsListener(this);
        ParadisoUnityAds unityAds = ParadisoUnityAds.CreateAdsListener(this);
        // The same ParadisoUnityAds object supplies the game ID and test flag and also receives
        // Unity's callbacks.
        UnityAds.initialize(this, unityAds.unityGameID, unityAds.testMode, unityAds);
    }

    @Override
    protected void onDestroy() {
        gpgsManager.onDestroy();
        billingManager.DestroyBillingManager();
        rewardedAd.onDestroy();
        super.onDestroy();
    }
}
