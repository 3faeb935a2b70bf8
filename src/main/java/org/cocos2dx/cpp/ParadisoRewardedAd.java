/*
 * Connects native game code to one shared rewarded ad. Native code calls the static entry points,
 * which act on a static RewardedAd and a single listener instance. Results go back to native code
 * through the native methods. CreateAdsListener must run first, because the constructor and every
 * UI-thread post use the activity it stores. onDestroy releases the ad and clears the instance, so
 * the next CreateAdsListener builds both again.
 */
package org.cocos2dx.cpp;

import com.talralin.ads.RewardedAd;

import h.l_2;

public class ParadisoRewardedAd extends l_2
{
    static final String TAG = "ADX:ParadisoRewardedAd";
    private static AppActivity _activity;

    public static ParadisoRewardedAd _Ads = null;
    public static RewardedAd _rewardedAd;
    public String rewared_unit_id;
    public Boolean requestedLoadAd;
    public Boolean IsGetReward;
    Boolean IsNeedToReload;

    public native static int RewardedAdComplete();
    public native static int EndAd();
    public native static int CancelADX();

    public static ParadisoRewardedAd CreateAdsListener(AppActivity activity)
    {
        _activity = activity;
        // Only one listener instance is made until onDestroy; later calls just replace the activity.
        if (_Ads == null) {
            _Ads = new ParadisoRewardedAd();
        }
        return _Ads;
    }

    private static void loadRewardedAdAfterGain() {
        // Load a new rewarded ad after a rewarded ad is completed.
        _rewardedAd.loadAd();
    }

    private static void loadRewardedAdForReload() {
        // Load a new rewarded ad when a reload has been requested.
        _rewardedAd.loadAd();
    }

    @Override
    public void	onDestroy()
    {
        super.onDestroy();
        if(_rewardedAd != null){
            _rewardedAd.destroy();
            _rewardedAd = null;
        }
        _Ads = null;
    }

    public ParadisoRewardedAd() {
        super();
        rewared_unit_id = "YOUR_ADX_REWARDED_AD_UNIT_ID";
        requestedLoadAd = false;
        IsNeedToReload = false;
        IsGetReward = false;
        if (_rewardedAd == null) {
            // The ad is built only once, with the activity stored just before, and this instance
            // is handed to its listener.
            _rewardedAd = new RewardedAd(_activity, rewared_unit_id);
            _rewardedAd.setRewardedAdListener(new ParadisoRewardedAdListener(this));
        }

    }

    public static void Load()
    {
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!_rewardedAd.isLoaded())
                {
                    loadRewardedAdForReload();
                }
            }
        });
    }

    public static void Show()
    {
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The reward flag is cleared before every show attempt, including when no ad is
                // loaded.
                _Ads.IsGetReward = false;
                if (_rewardedAd.isLoaded())
                    _rewardedAd.show(_activity);
                else {
                    // With no ad loaded, the completion callback fires at once, so the native side
                    // still gets an answer.
                    RewardedAdComplete();
                }

            }
        });
    }

    public static void CheckNeedToReloadAd()
    {
        // This reads the flag on the calling thread, and only the load itself is posted to the UI
        // thread.
        if( true == _Ads.IsNeedToReload )
        {
            _Ads.requestedLoadAd = true;
            _activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadRewardedAdForReload();
                }
            });
        }
    }

    public static boolean IsReady()
    {
        // The ad is null after onDestroy, or before the first CreateAdsListener.
        if(_rewardedAd == null )
            return false;
        else
            return _rewardedAd.isLoaded();
    }

    public static void GainRewardComplete()
    {
        // If an ad is already loaded, no new load is started.
        if (!_rewardedAd.isLoaded())
        {
            _activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadRewardedAdAfterGain();
                }
            });
        }
    }

}
