// Stand-in for the ADX SDK's rewarded ad (an ad service, not served here): loads and shows on
// request and reports through its listener. A test's call can make the next load fail
// (failNextLoad) or the next ad close unrewarded (skipNextReward).
package com.talralin.ads;

import android.app.Activity;
import android.content.Context;

public class RewardedAd {
    public interface RewardedAdListener {
        void onAdLoaded();

        void onAdError(int errorCode);

        void onAdRewarded();

        void onAdClosed();
    }

    public static final int ERROR_NO_FILL = 3;

    public static boolean failNextLoad;
    public static boolean skipNextReward;

    private RewardedAdListener listener;
    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
    }

    public void setRewardedAdListener(RewardedAdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd() {
        if (failNextLoad) {
            failNextLoad = false;
            listener.onAdError(ERROR_NO_FILL);
            return;
        }
        loaded = true;
        listener.onAdLoaded();
    }

    public void show(Activity activity) {
        loaded = false;
        if (skipNextReward) {
            skipNextReward = false;
        } else {
            listener.onAdRewarded();
        }
        listener.onAdClosed();
    }

    public void destroy() {
        loaded = false;
        listener = null;
    }
}
