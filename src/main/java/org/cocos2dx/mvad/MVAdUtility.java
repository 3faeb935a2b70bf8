/*
 * Records whether the Mobvista SDK has been initialised and, when marking it, passes a fixed
 * channel string to an SDK-internal static method by reflection. Both init paths check
 * isSDKInitialized first and call sdkInitialized after init.
 */
package org.cocos2dx.mvad;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MVAdUtility {

    /**
     * Shared by MVAdInterstitial and MVCommon; it only ever goes from false to true.
     */
    private static boolean mobvistaSDKInitialized = false;

    public static boolean isSDKInitialized(){
        return mobvistaSDKInitialized;
    }

    /**
     * setChannel failures are only printed, so the flag is set either way.
     */
    public static void sdkInitialized(){
        setChannel("Y+H6DFttYrPQYcIF+F2F+F5/Hv==");
        mobvistaSDKInitialized = true;
    }

    public static void setChannel(String channel) {
        try {
            Class clazz = Class.forName("com.mobvista.msdk.base.common.net.Aa");
            invokeStaticMethod(clazz, "b", new Class[]{String.class}, new Object[]{channel});
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the method's result, or null when lookup, access or invocation fails; setAccessible
     * allows calling a non-public method.
     */
    public static Object invokeStaticMethod(Class<?> objClass, String methodName,
                                            Class<?>[] pareTyple, Object[] pareVaules) {
        Object o = null;
        try {
            Method method = objClass.getDeclaredMethod(methodName, pareTyple);
            method.setAccessible(true);
            o = method.invoke(null, pareVaules);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return o;
    }

}
