// Stand-in for the base class that ParadisoRewardedAd extends in this build (outside code, not
// served here): only the lifecycle call the subclass makes.
package h;

public class l_2 {
    public void onDestroy() {
    }
}
