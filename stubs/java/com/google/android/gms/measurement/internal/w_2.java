// Stand-in for the broadcast receiver that Play Billing registers for its client; c(context)
// unregisters it.
package com.google.android.gms.measurement.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class w_2 extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void c(Context context) {
        context.unregisterReceiver(this);
    }
}
