// Stand-in for Play Billing's purchase-flow builder: c, the products; h, the update parameters;
// j() builds.
package b1;

import java.util.List;

import m5.d_2;
import m5.e_2;
import yb.g_2;

public class c0_2 {
    public List<d_2> c;
    public g_2 h;

    public c0_2(int kind) {
    }

    public e_2 j() {
        return new e_2(c, h);
    }
}
