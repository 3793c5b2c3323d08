// Stand-in for FirebaseApp: the default app of the process and its components.
package com.google.firebase;

import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsApi;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseApp {
    private static FirebaseApp instance;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private FirebaseApp() {
        components.put(FirebaseInstallationsApi.class, new FirebaseInstallations());
    }

    /**
     * The default app is made on the first call here, whereas Firebase's getInstance throws
     * IllegalStateException when the default app was never initialized.
     */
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
