// Stand-in for Play Billing's product builder: c, the id; d, the product type.
package m5;

public class m_2 {
    public String c;
    public String d;

    public m_2(int kind, char unused) {
    }
}
