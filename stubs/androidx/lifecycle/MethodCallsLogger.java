// Stand-in for AndroidX MethodCallsLogger: within one dispatch, approves each observer method name once.
package androidx.lifecycle;

import java.util.HashSet;

public class MethodCallsLogger {
    private final HashSet<String> called = new HashSet<>();

    // approveCall(name)
    public boolean a(String name) {
        // AndroidX also takes a call type and approves a name once per type; this stub approves
        // each name once in all.
        return called.add(name);
    }
}
