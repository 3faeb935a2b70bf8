/*
 * Connects a game's native layer to the Mobvista SDK for one reward video placement. Public
 * wrapper methods put work into FutureTasks that run on the Cocos activity's UI thread. That work
 * initializes the SDK, creates a handler and loads it, shows the ad for a given reward id and user
 * id, checks readiness or clears the cache. All methods share one static handler, which each load
 * replaces, so initMobVistaSDK and then loadRewardVideoAd must run before show or readiness calls
 * do anything. Listener events reach native code as a status code plus a message; a close event
 * carries JSON reward data when the video was fully watched.
 */
package org.cocos2dx.mvad.RewardVideo;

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
import org.json.JSONException;
import org.json.JSONObject;

public class MVAdRewardVideo {


    /**
     * Null until the first load task runs; each later load overwrites it with a new handler.
     */
    private static MVRewardVideoHandler mMvRewardVideoHandler;

    /**
     * 初始化
     *
     * @param appid  应用id
     * @param apikey 应用key
     */
    public static void initMVSdk(String appid, String apikey) {
        // The flag lives in MVAdUtility and is shared with the interstitial class, so whichever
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
    public static  void initRewardVideoHander(String unitid)
    {
        // Each call builds a new handler for unitid and a new listener, and drops the previous
        // handler by overwriting the field.
        mMvRewardVideoHandler = new MVRewardVideoHandler(Cocos2dxHelper.getActivity(),unitid);

        // Load success, load failure and click pass the unit id, show failure passes the SDK's
        // error text, show passes its own code, and close passes reward JSON or a failure marker.
        mMvRewardVideoHandler.setRewardVideoListener(new RewardVideoListener() {
            @Override
            public void onVideoLoadSuccess(String unitId) {
                dispatchStatusEventAsync("onLoadSuccessRewardVideo", unitId);
            }

            @Override
            public void onVideoLoadFail(String unitId) {
                dispatchStatusEventAsync("onLoadFailRewardVideo", unitId);
            }

            @Override
            public void onShowFail(String errorMsg) {
                dispatchStatusEventAsync("onShowFailRewardVideo", errorMsg);
            }

            @Override
            public void onAdShow() {
                dispatchStatusEventAsync("onAdShowRewardVideo", "onAdShowRewardVideo");
            }

            @Override
            public void onAdClose(boolean isCompleteView, String RewardName, float RewardAmout) {

                // Only a fully watched video sends reward data. For example, a reward named Coin
                // with amount 10.0f becomes {"rewardName":"Coin","rewardAmount":"10.0"}. A skipped
                // video sends the literal failComplete under the same code, so native code must
                // read the message to tell the two cases apart.
                if(isCompleteView)
                {
                    JSONObject jsonObjectReward=new JSONObject();
                    try {
                        jsonObjectReward.put("rewardName",RewardName);
                        // Concatenating with an empty string makes the amount travel as text, not
                        // as a JSON number.
                        jsonObjectReward.put("rewardAmount",""+RewardAmout);
                    } catch (JSONException e) {
                        // If put throws, the partly filled object is still sent below.
                        e.printStackTrace();
                    }
                    dispatchStatusEventAsync("onAdCloseRewardVideo", jsonObjectReward.toString());
                }
                else
                {
                    dispatchStatusEventAsync("onAdCloseRewardVideo", "failComplete");
                }


            }

            @Override
            public void onVideoAdClicked(String unitId) {
                dispatchStatusEventAsync("onAdClickedRewardVideo", unitId);
            }
        });
    }

    /**
     * 加载RewardVideo 广告
     */
    public static  void rewardVideoLoad()
    {
        // Without a handler nothing loads: only a log line is written, and no status event reaches
        // native code.
        if(mMvRewardVideoHandler !=null)
        {
            mMvRewardVideoHandler.load();
        }
        else
        {
            Log.e("error load", "please init");
        }
    }

    public static void rewardVideoShow(String rewardid, String userid)
    {
        if(mMvRewardVideoHandler !=null)
        {
            // rewardid and userid pass straight to the SDK's show call.
            mMvRewardVideoHandler.show(rewardid,userid);
        }
        else
        {
            Log.e("error show", "please load");
        }
    }


    public static boolean rewardVideoIsready(){

        // Returns false instead of failing when no load has created a handler yet.
        if(mMvRewardVideoHandler !=null)
        {
           return mMvRewardVideoHandler.isReady();
        }

        return false;
    }

    public static void rewardVideocleanVideoCache(){

        if(mMvRewardVideoHandler !=null)
        {
            mMvRewardVideoHandler.clearVideoCache();
        }
    }

    /**
     * 初始化mobvista sDK
     * @param appid 应用id
     * @param apikey 应用key
     */
    public static void initMobVistaSDK(final String appid, final String apikey) {


        // runOnUiThread runs the task inline when already on the UI thread and otherwise posts it,
        // so this method may return before init has happened.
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
     * 加载奖励视频广告
     *
     * @param unitid 广告位id
     */
    public static void loadRewardVideoAd(final String unitid) {


        FutureTask task = new FutureTask(new Callable() {
            @Override
            public String call() throws Exception {

                if(mMvRewardVideoHandler !=null)
                {
                    mMvRewardVideoHandler = null;
                }

                // Creating and loading in one task keeps the two steps in order on the UI thread.
                // The load callbacks report the outcome to native code later.
                initRewardVideoHander(unitid);
                rewardVideoLoad();

                return "";
            }
        });

        try {
            Cocos2dxHelper.getActivity().runOnUiThread(task);
        } catch (Exception e) {
        }

    }

    /**
     * 显示奖励视频广告
     *
     * @param unitid 广告位id
     */
    public static void showRewardVideoAd(final String unitid, final String rewardid, final String userid) {


        FutureTask task = new FutureTask(new Callable() {
            @Override
            public String call() throws Exception {

                // Shows the handler that the most recent load task created, with the caller's
                // reward id and user id.
                rewardVideoShow(rewardid,userid);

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
    public static boolean isReadyRewardVideoAd() {

        FutureTask task = new FutureTask(new Callable() {
            @Override
            public Boolean call() throws Exception {

                return rewardVideoIsready();
            }
        });

        // Stays false if get throws, for example on interruption or an exception inside the check.
        boolean result = false;
        try {
            // Unlike the other wrappers, this one blocks: get waits until the UI thread has run
            // the check. Called from the UI thread itself, runOnUiThread runs the task inline, so
            // get returns at once.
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
    public static  void cleanVideoCacheRewardVideoAd()
    {

        // Clears the handler's cached video on the UI thread; without a handler it does nothing.
        FutureTask task = new FutureTask(new Callable() {
            @Override
            public String call() throws Exception {

                rewardVideocleanVideoCache();

                return "";
            }
        });

        try {
            Cocos2dxHelper.getActivity().runOnUiThread(task);
        } catch (Exception e) {

        }


    }


    /**
     * Implemented in native code; receives every status code and message that the listener emits,
     * including the reward JSON.
     */
    private static native void dispatchStatusEventAsync(final String code, final String msg);
}
