/*
 * Wraps Unity Ads rewarded video for native game code. A single shared instance, tied to the most
 * recently passed activity, loads and shows one ad unit on the UI thread. It records load and show
 * outcomes in three flags that the native side polls through the static getters. CreateAdsListener
 * must run before any other static method, because each of them dereferences the shared instance
 * or activity. A completed view calls the native UnityAdsComplete; GainRewardComplete then clears
 * the completion flag and queues the next load.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class ParadisoUnityAds implements IUnityAdsInitializationListener {

    private static ParadisoUnityAds _Ads;
    private static AppActivity _activity;
    public String unityGameID = "YOUR_UNITY_GAME_ID"; // Add your Unity Game ID
    public Boolean testMode = false; // Determines whether test ads are displayed
    public String adUnitId = "Android_Rewarded"; // Replace with your Ad Unit ID
    private boolean isAdsEnd = false;
    private boolean isAdsComplete = false;
    private boolean isAdsReady = false;

    /**
     * The instance is created only once, but the activity is replaced on every call, so later
     * UI-thread posts and shows target the latest activity.
     */
    public static ParadisoUnityAds CreateAdsListener(AppActivity activity) {
        if (_Ads == null) {
            _Ads = new ParadisoUnityAds();
        }
        _activity = activity;

        return _Ads;
    }

    @Override
    public void onInitializationComplete() {
    }

    /**
     * 리스너
     * error - 초기화 에러
     * message - 에러 메세지
     */
    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        Log.e("UnityAdsExample", "Unity Ads initialization failed with error: [" + error + "] " + message);
    }

    /**
     * For Ads Pop up in Activity, Need Ads Listener Instance
     */
    private IUnityAdsLoadListener loadListener = new IUnityAdsLoadListener() {
        @Override
        public void onUnityAdsAdLoaded(String placementId) {
            // A fresh load resets the previous show's outcome, so the completion and end flags
            // never carry over to the new ad.
            isAdsComplete = false;
            isAdsEnd = false;
            isAdsReady = true;
        }

        @Override
        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
            isAdsComplete = false;
            isAdsEnd = false;
            isAdsReady = false;
        }
    };

    private IUnityAdsShowListener showListener = new IUnityAdsShowListener() {
        @Override
        public void onUnityAdsShowStart(String placementId) {
            _Ads.isAdsEnd = false;
        }

        /**
         * OnUnityAdsShowComplete - listener
         *
         * placementId - 광고 구분
         * UnityAdsShowCompletionState - 광고 정상적으로 종료 여부
         *  COMPLETED : 광고 정상종료
         *  SKIPPED : 광고 스킵
         */
        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
            Log.v("UnityAdsExample", "onUnityAdsShowComplete: " + placementId);
            // Only COMPLETED sets the completion flag; SKIPPED and any other state leave it false.
            if (state.equals(UnityAds.UnityAdsShowCompletionState.COMPLETED)) {
                // Reward the user for watching the ad to completion
                UnityAdsComplete();
                isAdsComplete = true;
            } else {
                // Do not reward the user for skipping the ad
                isAdsComplete = false;
            }

            // A shown ad is consumed, so readiness drops until AdsLoad succeeds again. The end
            // flag is set whether or not the view completed.
            isAdsReady = false;
            isAdsEnd = true;
        }

        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        }

        @Override
        public void onUnityAdsShowClick(String placementId) {
        }
    };

    public void AdsShow(){
        UnityAds.show(_activity, adUnitId ,showListener);
    }

    public void AdsLoad(){
        // Cleared before requesting, so IsReady reports false until the load callback arrives.
        isAdsReady = false;
        UnityAds.load(adUnitId, loadListener);
    }

    public static void Show() {

        // The work is posted to the UI thread, so this returns before the ad is shown.
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                _Ads.AdsShow();
            }
        });
    }

    public static void Load() {

        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                _Ads.AdsLoad();
            }
        });
    }
    public static boolean IsReady() {
        return _Ads.isAdsReady;
    }

    public static boolean IsAdsComplete() {
        return _Ads.isAdsComplete;
    }

    /**
     * True after a show completes or is skipped. False once a new show starts or a load result
     * arrives.
     */
    public static boolean GetAdsState() {
        return _Ads.isAdsEnd;
    }

    public static void GainRewardComplete() {
        // Does nothing unless a completed view is pending.
        if (_Ads.isAdsComplete) {
            // for next time
            _activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    _Ads.AdsLoad();
                }
            });

            // Cleared here on the calling thread, before the posted load runs, so a repeated call
            // does not queue a second load.
            _Ads.isAdsComplete = false;
        }
    }

    /**
     * Implemented in native code; its return value is ignored here.
     */
    public static native int UnityAdsComplete();
}
