/*
 * Exposes the Mobvista SDK's init and user-privacy consent calls to native game code. Each public
 * wrapper posts its Self counterpart to the activity's UI thread, and only userPrivateInfo waits
 * for the task to return a value. The Self methods log the current privacy statuses through
 * printPrivateInfoStatus, and the consent prompt outcome goes back to native code as an
 * onShowUserInfoTips event with YES or NO. Init shares the once-only flag in MVAdUtility with
 * MVAdInterstitial, so whichever init runs first configures the SDK.
 */
package org.cocos2dx.mvad;

import android.util.Log;

import com.mobvista.msdk.MobVistaSDK;
import com.mobvista.msdk.base.controller.authoritycontroller.AuthorityInfoBean;
import com.mobvista.msdk.base.controller.authoritycontroller.CallBackForDeveloper;
import com.mobvista.msdk.out.MobVistaSDKFactory;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.cocos2dx.lib.Cocos2dxHelper;

public class MVCommon {
    //用户隐私定义类型
    private static final String AUTHORITY_KEY_GENERAL_DATA = "authority_general_data";
    /**
     * userPrivateInfoSelf matches its key against these exact strings; setUserPrivateInfoTypeSelf
     * passes its key to the SDK without checking it against them.
     */
    private static final String AUTHORITY_KEY_DEVICE_ID = "authority_device_id";
    private static final String AUTHORITY_KEY_GPS = "authority_gps";
    private static final String AUTHORITY_KEY_IMEI_MAC = "authority_imei_mac";
    private static final String AUTHORITY_KEY_ANDROID_ID = "authority_android_id";
    private static final String AUTHORITY_KEY_APP_LIST = "authority_applist";
    private static final String AUTHORITY_KEY_APP_DOWNLOAD = "authority_app_download";
    private static final String AUTHORITY_KEY_APP_PROGRESS = "authority_app_progress";

    /**
     * Only the first of this and MVAdInterstitial.initMVSdk to run calls sdk.init, since both test
     * and set the same flag.
     */
    public static void initMVSdk(final String appid, final String apikey) {
        if (!MVAdUtility.isSDKInitialized()) {
            MobVistaSDK sdk = MobVistaSDKFactory.getMobVistaSDK();
            Map<String, String> map = sdk.getMVConfigurationMap(appid, apikey);
            sdk.init(map, Cocos2dxHelper.getActivity());
            MVAdUtility.sdkInitialized();
        }
    }

    /**
     * The callback reports YES when the SDK delivers an AuthorityInfoBean and NO when the popup
     * fails, logging the statuses first in both cases; popup success alone sends no event.
     */
    public static void showUserPrivateInfoTipsSelf() {
        Log.e("MVCocos2dx","mvPrivateinfoShow");
        MobVistaSDK sdk = MobVistaSDKFactory.getMobVistaSDK();
        sdk.showUserPrivateInfoTips(Cocos2dxHelper.getActivity(),new CallBackForDeveloper() {
            @Override
            public void onAuthorityInfoBean(AuthorityInfoBean authorityInfoBean) {
                printPrivateInfoStatus();
                Log.e("onShowUserInfoTips", "YES");
                dispatchStatusEventAsync("onShowUserInfoTips","YES");
            }
            
            @Override
            public void onShowPopWindowStatusSucessful() {
            }
            
            @Override
            public void onShowPopWindowStatusFaile(String s) {
                printPrivateInfoStatus();
                Log.e("onShowUserInfoTips", "NO");
                dispatchStatusEventAsync("onShowUserInfoTips","NO");            
            }
        });
    }

    public static void setUserPrivateInfoTypeSelf(String statusKey, String statusType) {
        Log.e("MVCocos2dx","mvPrivateinfoSet");
        MobVistaSDK sdk = MobVistaSDKFactory.getMobVistaSDK();
        // Only the exact, case-sensitive "ON" stores 1; anything else, such as "on" or an empty
        // string, stores 0, and a null statusType throws here.
        if(statusType.equals("ON")){
            sdk.setUserPrivateInfoType(Cocos2dxHelper.getActivity(), statusKey, 1);
        }
        else{
            sdk.setUserPrivateInfoType(Cocos2dxHelper.getActivity(), statusKey, 0);
        }

        printPrivateInfoStatus();
    }

    /**
     * Returns the stored status for one of the eight keys, or 0 when the SDK has no
     * AuthorityInfoBean or the key is unknown, so a 0 alone does not show which case happened.
     */
    public static int userPrivateInfoSelf(String fstatusKey) {
        int status = 0;
        Log.e("MVCocos2dx","mvPrivateinfoGet");
        MobVistaSDK sdk = MobVistaSDKFactory.getMobVistaSDK();
        AuthorityInfoBean authorityInfoBean = sdk.userPrivateInfo(Cocos2dxHelper.getActivity());

        if (authorityInfoBean == null) {
            Log.e("MVAdobeAirLogCo", " authorityInfoBean is null");
        } else {
            printPrivateInfoStatus();

            // Example: "authority_gps" returns getAuthGpsStatus(), while "authority_GPS" matches
            // no branch and yields 0; a null key throws at this first equals call.
            if (fstatusKey.equals(AUTHORITY_KEY_GENERAL_DATA)) {
                status = authorityInfoBean.getAuthGenDataStatus();
            } else if (fstatusKey.equals(AUTHORITY_KEY_DEVICE_ID)) {
                status = authorityInfoBean.getAuthDeviceIdStatus();
            } else if (fstatusKey.equals(AUTHORITY_KEY_GPS)) {
                status = authorityInfoBean.getAuthGpsStatus();
            } else if (fstatusKey.equals(AUTHORITY_KEY_IMEI_MAC)) {
                status = authorityInfoBean.getAuthImeiAndMacStatus();
            } else if (fstatusKey.equals(AUTHORITY_KEY_ANDROID_ID)) {
                status = authorityInfoBean.getAuthAndroidIdStatus();
            } else if (fstatusKey.equals(AUTHORITY_KEY_APP_LIST)) {
                status = authorityInfoBean.getAuthAppListStatus();
            } else if (fstatusKey.equals(AUTHORITY_KEY_APP_DOWNLOAD)) {
                status = authorityInfoBean.getAuthAppDownloadStatus();
            } else if (fstatusKey.equals(AUTHORITY_KEY_APP_PROGRESS)) {
                status = authorityInfoBean.getAuthAppProgressStatus();
            }
            else{
                Log.e("MVCocos2dx", " fstatusKey is null");
            }
        }

        return status;
    }


    /**
     * Reads the SDK record again and logs all eight statuses in one line, such as "GenData:1
     * DeviceId:0 ..."; when the record is null it logs that and returns.
     */
    public static void printPrivateInfoStatus() {
        MobVistaSDK sdk = MobVistaSDKFactory.getMobVistaSDK();
        AuthorityInfoBean authorityInfoBean = sdk.userPrivateInfo(Cocos2dxHelper.getActivity());
        if (authorityInfoBean == null) {
            Log.e("getAuthPrivateInfo", " authorityInfoBean is null");
            return;
        }

        String infos = "GenData:" + authorityInfoBean.getAuthGenDataStatus() + " "
                + "DeviceId:" + authorityInfoBean.getAuthDeviceIdStatus() + " "
                + "Gps:" + authorityInfoBean.getAuthGpsStatus() + " "
                + "ImeiAndMac:" + authorityInfoBean.getAuthImeiAndMacStatus() + " "
                + "AndroidId:" + authorityInfoBean.getAuthAndroidIdStatus() + " "
                + "AppList:" + authorityInfoBean.getAuthAppListStatus() + " "
                + "AppDownload:" + authorityInfoBean.getAuthAppDownloadStatus() + " "
                + "AppProgress:" + authorityInfoBean.getAuthAppProgressStatus();

        Log.e("getAuthPrivateInfo", infos);
    }



    /**
     * Native receiver for the onShowUserInfoTips event.
     */
    private static native void dispatchStatusEventAsync(String code, String level);

    /**
     * Like the other setters, the task outcome is never read and scheduling exceptions are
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

    public static void showUserPrivateInfoTips() {

        FutureTask<String> task = new FutureTask<>(new Callable<String>() {
            @Override
            public String call() throws Exception {
                showUserPrivateInfoTipsSelf();
                return "";
            }
        });
        try {
            Cocos2dxHelper.getActivity().runOnUiThread(task);
        } catch (Exception ignore) { }
    }

    /**
     * Tasks from one thread run in order, so this SDK call runs before that of a userPrivateInfo
     * read issued later from the same thread.
     */
    public static void setUserPrivateInfoType(final String statusKey,final String statusType) {

        FutureTask<String> task = new FutureTask<>(new Callable<String>() {
            @Override
            public String call() throws Exception {
                setUserPrivateInfoTypeSelf(statusKey,statusType);
                return "";
            }
        });
        try {
            Cocos2dxHelper.getActivity().runOnUiThread(task);
        } catch (Exception ignore) { }
    }

    /**
     * Unlike the other wrappers this waits for the UI-thread result; any exception while
     * scheduling, running or waiting is swallowed and 0 is returned, the same value as an unknown
     * key.
     */
    public static int userPrivateInfo(final String statusKey) {

        int value =0;
        FutureTask<Integer> task = new FutureTask<>(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                int status = userPrivateInfoSelf(statusKey);
                return status;
            }
        });
        try {
            Cocos2dxHelper.getActivity().runOnUiThread(task);
            // Blocks the calling thread until the UI thread has run the Callable.
            Integer result = task.get();
            value = result.intValue();
        } catch (Exception e) {

        }
        return value;
    }
}
