// Stand-in for the Play Games SDK's entry point (a sign-in service, not served here).
package com.google.android.gms.games;

import android.content.Context;

public final class PlayGamesSdk {
    /**
     * Does nothing; Play Games sets up its SDK here.
     */
    public static void initialize(Context context) {
    }
}
