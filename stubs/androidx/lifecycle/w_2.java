// Stand-in for AndroidX MethodCallsLogger (R8 name w_2): within one dispatch, approves each observer method name once.
package androidx.lifecycle;

import java.util.HashSet;

public class w_2 {
    private final HashSet<String> called = new HashSet<>();

    public boolean a(String name) {
        return called.add(name);
    }
}
