// Stand-in for FirebaseApp: the default app of the process and its components.
package j8;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseApp {
    private static FirebaseApp instance;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private FirebaseApp() {
        components.put(ea.d_2.class, new ea.c_2());
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }

    public Object get(Class<?> component) {
        return components.get(component);
    }
}
