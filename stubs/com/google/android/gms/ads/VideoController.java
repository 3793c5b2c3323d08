// Stand-in for Google Mobile Ads VideoController: E binds the media's controller handle, B sets the video lifecycle callbacks
// (VideoLifecycleCallbacks: a() = video ended).
package com.google.android.gms.ads;

public class VideoController {
    public Object handle;
    public VideoLifecycleCallbacks callbacks;

    public void E(Object handle) {
        this.handle = handle;
    }

    public void B(VideoLifecycleCallbacks callbacks) {
        // Only stored; this class never invokes them.
        this.callbacks = callbacks;
    }

    public abstract static class VideoLifecycleCallbacks {
        public void a() {
        }
    }
}
