// Stand-in for Play Billing's subscription-update parameters.
package yb;

public class g_2 {
    public boolean c;

    public g_2(int kind) {
    }
}
