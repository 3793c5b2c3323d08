// Stand-in for Play Core's InstallStateUpdatedListener: told each install state of an update.
package updates;

import com.google.android.play.core.install.zza;

public interface InstallStateListener {
    void onStateUpdate(zza state);
}
