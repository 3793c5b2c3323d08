// Stand-in for Firebase Database's EmptyNode: the empty value, used as the null priority.
package s9;

public final class k_2 {
    public static final k_2 B = new k_2();

    private k_2() {
    }
}
