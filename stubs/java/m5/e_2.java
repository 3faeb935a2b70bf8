// Stand-in for Play Billing's purchase-flow parameters.
package m5;

import java.util.List;

public class e_2 {
    public final List<d_2> a;
    public final yb.g_2 b;

    public e_2(List<d_2> productDetailsParams, yb.g_2 updateParams) {
        a = productDetailsParams;
        b = updateParams;
    }
}
