// Stand-in for Play Billing's one-time offer of a product: a, the formatted price; b, the price in
// micros; d, the offer token.
package m5;

public class h_2 {
    public final String a;
    public final long b;
    public final String d;

    public h_2(String formattedPrice, long priceAmountMicros, String offerToken) {
        a = formattedPrice;
        b = priceAmountMicros;
        d = offerToken;
    }
}
