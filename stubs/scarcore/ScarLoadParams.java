// Stand-in for Unity SCAR IScarLoadListener holder: the caller's load listener for one load.
package scarcore;

public class ScarLoadParams {
    public final Object loadListener;

    public ScarLoadParams(Object loadListener) {
        this.loadListener = loadListener;
    }
}
