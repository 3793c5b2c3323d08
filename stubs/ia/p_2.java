// Stand-in for kotlin.jvm.internal.Intrinsics: checkNotNullParameter (i) for a Kotlin non-null parameter.
package ia;

public final class p_2 {
    public static void i(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
