/*
 * Connects a game's native layer to the Mobvista SDK for one interstitial video placement, using
 * the SDK's reward-video handler. Public wrapper methods put work into FutureTasks that run on the
 * Cocos activity's UI thread. That work initializes the SDK, creates a handler and loads it, shows
 * the ad, checks readiness or clears the cache. All methods share one static handler, which each
 * load replaces, so initMobVistaSDK and then loadInterstitialVideoAd must run before show or
 * readiness calls do anything. Listener callbacks are sent to native code as a status code plus a
 * message.
 */
package org.cocos2dx.mvad.InterstitialVideo;

import android.text.TextUtils;
import android.util.Log;

import com.mobvista.msdk.MobVistaSDK;
import com.mobvista.msdk.out.MVRewardVideoHandler;
import com.mobvista.msdk.out.MobVistaSDKFactory;
import com.mobvista.msdk.out.RewardVideoListener;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.mvad.MVAdUtility;

public class MVAdInterstitialVideo {

    /**
     * Null until the first load task runs; each later load overwrites it with a new handler.
     */
    private static MVRewardVideoHandler mMvInterstitialVideoHandler;

    /**
     * 初始化
     *
     * @param appid  应用id
     * @param apikey 应用key
     */
    public static void initMVSdk(String appid, String apikey) {
        // The flag lives in MVAdUtility and is shared with the reward video class, so whichever
        // class initializes first turns the other's call into a no-op.
        if (!MVAdUtility.isSDKInitialized()) {

            MobVistaSDK sdk = MobVistaSDKFactory.getMobVistaSDK();
            Map<String, String> map = sdk.getMVConfigurationMap(appid, apikey);
            // appName 为 String 类型
            String appName = "";
            if (!TextUtils.isEmpty(appName)) {
                map.put("applicationID", appName);
            }
            // The flag is set only after init returns, so if init throws, the flag stays unset and
            // a later call retries.
            sdk.init(map, Cocos2dxHelper.getActivity());
            MVAdUtility.sdkInitialized();
        }
    }

    /**
     * 初始化RewardVideo api
     *
     * @param unitid 广告位id
     */
    public static void initInterstitialVideoHander(String unitid) {

        // Each call builds a new handler for unitid and a new listener, and drops the previous
        // handler by overwriting the field.
        mMvInterstitialVideoHandler = new MVRewardVideoHandler(Cocos2dxHelper.getActivity(), unitid);

        // Each callback maps to one native status code. Load success, load failure and click pass
        // the unit id, show failure passes the SDK's error text, and show and close pass their own
        // code as the message.
        mMvInterstitialVideoHandler.setRewardVideoListener(new RewardVideoListener() {
            @Override
            public void onVideoLoadSuccess(String unitId) {
                dispatchStatusEventAsync("onLoadSuccessInterstitialVideo", unitId);
            }

            @Override
            public void onVideoLoadFail(String unitId) {
                dispatchStatusEventAsync("onLoadFailInterstitialVideo", unitId);
            }

            @Override
            public void onShowFail(String errorMsg) {
                dispatchStatusEventAsync("onShowFailInterstitialVideo", errorMsg);
            }

            @Override
            public void onAdShow() {
                dispatchStatusEventAsync("onAdShowInterstitialVideo", "onAdShowInterstitialVideo");
            }

            @Override
            public void onAdClose(boolean isCompleteView, String RewardName, float RewardAmout) {
                // The completion flag and reward arguments are ignored, so native code gets the
                // same close event whether or not the video was watched to the end.
                dispatchStatusEventAsync("onAdCloseInterstitialVideo", "onAdCloseInterstitialVideo");
            }

            @Override
            public void onVideoAdClicked(String unitId) {
                dispatchStatusEventAsync("onAdClickedInterstitialVideo", unitId);
            }
        });

    }

    /**
     * 加载RewardVideo 广告
     */
    public static  void interstitialVideoLoad()
    {
        // Without a handler nothing loads: only a log line is written, and no status event reaches
        // native code.
        if(mMvInterstitialVideoHandler !=null)
        {
            mMvInterstitialVideoHandler.load();
        }
        else
        {
            Log.e("error load", "please init");
        }
    }

    public static void interstitialVideoShow()
    {
        if(mMvInterstitialVideoHandler !=null)
        {
            // Passes fixed reward id and user id arguments; the close callback ignores any reward
            // anyway.
            mMvInterstitialVideoHandler.show("1","1");
        }
        else
        {
            Log.e("error show", "please load");
        }
    }


    public static boolean interstitialVideoIsready(){

        // Returns false instead of failing when no load has created a handler yet.
        if(mMvInterstitialVideoHandler !=null)
        {
           return mMvInterstitialVideoHandler.isReady();
        }

        return false;
    }

    public static void interstitialVideocleanVideoCache(){

        if(mMvInterstitialVideoHandler !=null)
        {
            mMvInterstitialVideoHandler.clearVideoCache();
        }
    }

    /**
     * 初始化mobvista sDK
     * @param appid 应用id
     * @param apikey 应用key
     */
    public static void initMobVistaSDK(final String appid, final String apikey) {


        // runOnUiThread runs the task inline when already on the UI thread and otherwise posts it,
        // so this method may return before init has happened. The empty-string result is never
        // read.
        FutureTask task = new FutureTask(new Callable() {
            @Override
            public String call() throws Exception {
                initMVSdk(appid,apikey);
                return "";
            }
        });

        // Exceptions from scheduling are dropped. An exception inside call is kept by the
        // FutureTask and never surfaces, because get is never called.
        try {
            Cocos2dxHelper.getActivity().runOnUiThread(task);
        } catch (Exception e) {
        }

    }

    /**
     * 加载插屏视频广告
     *
     * @param unitid 广告位id
     */
    public static void loadInterstitialVideoAd(final String unitid) {


        FutureTask task = new FutureTask(new Callable() {
            @Override
            public String call() throws Exception {

                if(mMvInterstitialVideoHandler !=null)
                {
                    mMvInterstitialVideoHandler = null;
                }

                // Creating and loading in one task keeps the two steps in order on the UI thread.
                // The load-success or load-fail callback reports the outcome to native code later.
                initInterstitialVideoHander(unitid);
                interstitialVideoLoad();

                return "";
            }
        });

        try {
            Cocos2dxHelper.getActivity().runOnUiThread(task);
        } catch (Exception e) {
        }

    }

    /**
     * 显示插屏视频广告
     *
     * @param unitid 广告位id
     */
    public static void showInterstitialVideoAd(final String unitid) {


        FutureTask task = new FutureTask(new Callable() {
            @Override
            public String call() throws Exception {

                // Shows the handler that the most recent load task created.
                interstitialVideoShow();

                return "";
            }
        });

        try {
            Cocos2dxHelper.getActivity().runOnUiThread(task);
        } catch (Exception e) {

        }

    }

    /**
     * 广告准备完毕
     */
    public static boolean isReadyInterstitialVideoAd() {

        FutureTask task = new FutureTask(new Callable() {
            @Override
            public Boolean call() throws Exception {

                return interstitialVideoIsready();
            }
        });

        // Stays false if get throws, for example on interruption or an exception inside the check.
        boolean result = false;
        // Unlike the other wrappers, this one blocks: get waits until the UI thread has run the
        // check. Called from the UI thread itself, runOnUiThread runs the task inline, so get
        // returns at once.
        try {
            Cocos2dxHelper.getActivity().runOnUiThread(task);
            Boolean bol = (Boolean)task.get();
            result = bol.booleanValue();
        } catch (Exception e) {
        }

        return result;
    }


    /**
     * 清除广告缓存
     */
    public static  void cleanVideoCacheInterstitialVideoAd()
    {

        // Clears the handler's cached video on the UI thread; without a handler it does nothing.
        FutureTask task = new FutureTask(new Callable() {
            @Override
            public String call() throws Exception {

                interstitialVideocleanVideoCache();

                return "";
            }
        });

        try {
            Cocos2dxHelper.getActivity().runOnUiThread(task);
        } catch (Exception e) {

        }


    }


    /**
     * Implemented in native code; receives every status code and message that the listener emits.
     */
    private static native void dispatchStatusEventAsync(final String code, final String msg);
}
