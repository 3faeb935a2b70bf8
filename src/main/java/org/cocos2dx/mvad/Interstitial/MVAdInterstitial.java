/*
 * Connects native game code to the Mobvista interstitial ad SDK. The public wrappers post their
 * work to the activity's UI thread and return without waiting, and each SDK listener callback is
 * sent back through the native dispatchStatusEventAsync as an event code plus a detail string. The
 * one static handler is shared state: loadInterstitialAd builds a fresh handler for a unit and
 * preloads it, and showInterstitialAd shows the handler built last, so a load must come before a
 * show.
 */
package org.cocos2dx.mvad.Interstitial;

import android.text.TextUtils;
import android.util.Log;

import com.mobvista.msdk.MobVistaSDK;
import com.mobvista.msdk.out.InterstitialListener;
import com.mobvista.msdk.out.MVInterstitialHandler;
import com.mobvista.msdk.out.MobVistaSDKFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.mvad.MVAdUtility;

public class MVAdInterstitial
{
    /**
     * Handler for the most recent ad unit; null until initInterstitialHander runs, which the load
     * and show paths check before use.
     */
    private static  MVInterstitialHandler mMvInterstitialHandler = null;


    /**
     * Runs SDK setup once per process, guarded by the flag in MVAdUtility that is set only after
     * init returns; later calls, including MVCommon.initMVSdk, do nothing.
     */
    public static void initMVSdk(final String appid, final String apikey){
        if (!MVAdUtility.isSDKInitialized()) {
            MobVistaSDK sdk = MobVistaSDKFactory.getMobVistaSDK();
            Map<String, String> map = sdk.getMVConfigurationMap(appid, apikey);

            if (!TextUtils.isEmpty("")) {
                map.put("applicationID", "");
            }

            sdk.init(map, Cocos2dxHelper.getActivity());

            MVAdUtility.sdkInitialized();
        }
    }

    
    /**
     * Replaces the shared handler with one for unitid and maps each of the six SDK callbacks to
     * its own event code; failure events carry the SDK error message and the others a fixed label.
     */
    public static void initInterstitialHander(String unitid){
        HashMap<String, Object> properties = new HashMap<String, Object>();
        properties.put("unit_id", unitid);
        mMvInterstitialHandler = new MVInterstitialHandler(Cocos2dxHelper.getActivity(), properties);

        mMvInterstitialHandler.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialShowSuccess() {
                dispatchStatusEventAsync("onAdShowInterstitial", "onAdShow");
            }

            @Override
            public void onInterstitialShowFail(String errorMsg) {
                dispatchStatusEventAsync("onShowFailInterstitial", errorMsg);
            }

            @Override
            public void onInterstitialLoadSuccess() {
                dispatchStatusEventAsync("onLoadSuccessInterstitial", "onLoadSuccess");

            }

            @Override
            public void onInterstitialLoadFail(String errorMsg) {
                dispatchStatusEventAsync("onLoadFailInterstitial", errorMsg);

            }

            @Override
            public void onInterstitialClosed() {
                dispatchStatusEventAsync("onAdCloseInterstitial", "onAdClose");

            }

            @Override
            public void onInterstitialAdClick() {
                dispatchStatusEventAsync("onAdClickedInterstitial", "onAdClicked");

            }
        });
    }
    
    
    /**
     * Without an earlier initInterstitialHander call this only logs, and no load event reaches
     * native code.
     */
    public static void interstitialLoad(){
        if (null != mMvInterstitialHandler) {
            mMvInterstitialHandler.preload();
        } else {
            Log.e("error load", "please init");
        }
    }
    
    public static void interstitialShow(){
        if (null != mMvInterstitialHandler) {
            mMvInterstitialHandler.show();
        } else {
            Log.e("error show", "please load");
        }
    
    }


    private static native void  dispatchStatusEventAsync(String code,String level);



    /**
     * Returns at once; the task result is never read, and exceptions while scheduling are
     * swallowed.
     */
    public static void initMobVistaSDK(final  String appid,final String apikey) {

        FutureTask<String> task = new FutureTask<>(new Callable<String>() {
            @Override
            public String call() throws Exception {
                initMVSdk(appid, apikey);
                return "";
            }
        });
        try {
            Cocos2dxHelper.getActivity().runOnUiThread(task);
        } catch (Exception ignore) { }
    }

    /**
     * Each call drops the previous handler and builds a new one for unitid before preloading, so
     * loading a second unit replaces the first.
     */
    public static void loadInterstitialAd(final String unitid) {
        FutureTask<String> task = new FutureTask<>(new Callable<String>() {
            @Override
            public String call() throws Exception {
                if (null != mMvInterstitialHandler) {
                    mMvInterstitialHandler=null;
                }
                initInterstitialHander(unitid);
                interstitialLoad();
                return "";
            }
        });
        try {
            Cocos2dxHelper.getActivity().runOnUiThread(task);
        } catch (Exception ignore) { }

    }

    /**
     * runOnUiThread keeps tasks from one thread in order, so a show issued after a load runs once
     * that load's handler exists.
     */
    public static void showInterstitialAd() {
        FutureTask<String> task = new FutureTask<>(new Callable<String>() {
            @Override
            public String call() throws Exception {
                interstitialShow();
                return "";
            }
        });
        try {
            Cocos2dxHelper.getActivity().runOnUiThread(task);
        } catch (Exception ignore) { }
    }
}
