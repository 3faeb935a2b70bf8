// Stand-in for Play Billing's product-details parameters of a purchase flow: the product and offer token.
package m5;

public class d_2 {
    public final i a;
    public final String b;

    public d_2(s4.r_2 builder) {
        a = (i) builder.c;
        b = (String) builder.d;
    }
}
