// Stand-in for Play Core's InstallState: the install status (2 downloading, 11 downloaded, 3 installing, 4 installed).
package com.google.android.play.core.install;

public final class InstallState {
    public final int installStatus;

    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }
}
