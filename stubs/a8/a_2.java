// Stand-in for Play Core's AppUpdateInfo: whether an update is available and may be installed flexibly.
package a8;

public final class a_2 {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;
    public final String packageName;
    public final int updateAvailability;
    public final boolean flexibleAllowed;

    public a_2(String packageName, int updateAvailability, boolean flexibleAllowed) {
        this.packageName = packageName;
        this.updateAvailability = updateAvailability;
        this.flexibleAllowed = flexibleAllowed;
    }
}
