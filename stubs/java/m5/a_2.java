// Stand-in for Play Billing's client type as this build names it: f starts the connection, b
// consumes a purchase, d launches the purchase flow.
package m5;

import android.app.Activity;

public abstract class a_2 {
    public abstract void f(f_2 stateListener);

    public abstract void b(a9.d_2 consumeParams, g_2 consumeListener);

    public abstract void d(Activity activity, e_2 flowParams);
}
