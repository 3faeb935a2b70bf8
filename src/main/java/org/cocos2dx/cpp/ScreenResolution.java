/*
 * Passes the screen height and width, in that order, to native code.
 */
package org.cocos2dx.cpp;

public class ScreenResolution {
     public static native void setResolution(int height, int width);
}
