// Stand-in for Play Core's AppUpdateManagerFactory: the component made once per process.
package a8;

import androidx.appcompat.widget.g4_2;

public final class b_2 {
    public static g4_2 a;
}
