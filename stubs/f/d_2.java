// Stand-in for Google Mobile Ads VideoController: E binds the media's controller handle, B sets the video lifecycle callbacks.
package f;

import o5.q_2;

public class d_2 {
    public Object handle;
    public q_2 callbacks;

    public void E(Object handle) {
        this.handle = handle;
    }

    public void B(q_2 callbacks) {
        this.callbacks = callbacks;
    }
}
