/*
 * Turns RewardedAd callbacks into flag changes on one ParadisoRewardedAd object and into game
 * notifications.
 */
package org.cocos2dx.cpp;

import com.talralin.ads.RewardedAd;

/**
 * ParadisoRewardedAd's listener on its RewardedAd: keeps the reload and reward flags, and when the
 * ad closes tells the game whether the reward was earned, then that the ad ended.
 */
public class ParadisoRewardedAdListener implements RewardedAd.RewardedAdListener {
    private final ParadisoRewardedAd ads;

    public ParadisoRewardedAdListener(ParadisoRewardedAd ads) {
        this.ads = ads;
    }

    @Override
    public void onAdLoaded() {
        // Clearing both flags means a later reload check finds nothing to do and a new load may be
        // requested.
        ads.IsNeedToReload = false;
        ads.requestedLoadAd = false;
    }

    @Override
    public void onAdError(int errorCode) {
        // requestedLoadAd is left as it was; only the reload flag marks the failure.
        ads.IsNeedToReload = true;
    }

    @Override
    public void onAdRewarded() {
        ads.IsGetReward = true;
    }

    @Override
    public void onAdClosed() {
        // IsGetReward is read here but not reset, so it must be cleared elsewhere before the next
        // show.
        if (ads.IsGetReward) {
            ParadisoRewardedAd.RewardedAdComplete();
        } else {
            ParadisoRewardedAd.CancelADX();
        }
        // EndAd follows either outcome, so the game always gets exactly one result call and then
        // EndAd.
        ParadisoRewardedAd.EndAd();
    }
}
