// Stand-in for Play Billing's product-details-parameters builder: c, the product; d, the offer token.
package s4;

public class r_2 {
    public Object c;
    public Object d;

    public r_2(int kind, boolean unused) {
    }
}
