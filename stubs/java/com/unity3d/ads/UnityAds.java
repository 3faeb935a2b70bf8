// Stand-in for Unity Ads' public API (an ad service, not served here): initialize, load and show,
// each reporting through the listener it is handed. Loading needs initialization first. A test's
// call can make the next load or show fail (failNextLoad, failNextShow) or the next ad be skipped
// (skipNextAd).
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public final class UnityAds {
    public enum UnityAdsInitializationError { INTERNAL_ERROR }

    public enum UnityAdsLoadError { INITIALIZE_FAILED, NO_FILL }

    public enum UnityAdsShowError { NOT_READY, INTERNAL_ERROR }

    public enum UnityAdsShowCompletionState { SKIPPED, COMPLETED }

    public static boolean failNextLoad;
    public static boolean failNextShow;
    public static boolean skipNextAd;

    private static boolean initialized;
    private static final Set<String> loaded = new HashSet<>();

    public static void initialize(Context context, String gameId, boolean testMode,
            IUnityAdsInitializationListener listener) {
        // Ignores gameId and testMode and succeeds at once; Unity Ads checks the game id and
        // answers asynchronously.
        initialized = true;
        listener.onInitializationComplete();
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        if (!initialized) {
            listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INITIALIZE_FAILED, "Not initialized");
        } else if (failNextLoad) {
            failNextLoad = false;
            listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill");
        } else {
            loaded.add(placementId);
            listener.onUnityAdsAdLoaded(placementId);
        }
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        if (!loaded.contains(placementId)) {
            listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Not loaded");
        } else if (failNextShow) {
            failNextShow = false;
            listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.INTERNAL_ERROR, "Show failed");
        } else {
            loaded.remove(placementId);
            // Start and completion come at once, with no ad shown; Unity Ads reports them as the
            // player watches.
            listener.onUnityAdsShowStart(placementId);
            UnityAdsShowCompletionState state = skipNextAd
                    ? UnityAdsShowCompletionState.SKIPPED : UnityAdsShowCompletionState.COMPLETED;
            skipNextAd = false;
            listener.onUnityAdsShowComplete(placementId, state);
        }
    }
}
