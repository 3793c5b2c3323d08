// Stand-in for Google Mobile Ads VideoController.VideoLifecycleCallbacks: a() = video ended.
package o5;

public abstract class q_2 {
    public void a() {
    }
}
