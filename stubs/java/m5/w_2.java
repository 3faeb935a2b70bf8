// Stand-in for Play Billing's receiver holder: b, the context; e and f, the two receivers.
package m5;

public class w_2 {
    public Object b;
    public Object e;
    public Object f;
}
