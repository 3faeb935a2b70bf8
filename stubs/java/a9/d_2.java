// Stand-in for Play Billing's consume parameters: c, the purchase token.
package a9;

public class d_2 {
    public String c;
}
