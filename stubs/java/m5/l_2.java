// Stand-in for Play Billing's product of a details query: a, the id; b, the product type.
package m5;

public class l_2 {
    public final String a;
    public final String b;

    public l_2(m_2 builder) {
        a = builder.c;
        b = builder.d;
    }
}
