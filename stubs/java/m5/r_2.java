// Stand-in for Play Billing's service connection: b, its lock; c, ended; d, its listener.
package m5;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class r_2 implements ServiceConnection {
    public final Object b = new Object();
    public boolean c;
    public Object d;

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
