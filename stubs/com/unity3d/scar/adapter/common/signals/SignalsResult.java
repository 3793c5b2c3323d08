// Stand-in for Unity SCAR SignalsResult: the generated signals by key, and the last error.
package com.unity3d.scar.adapter.common.signals;

import java.util.HashMap;
import java.util.Map;

public class SignalsResult {
    private final Map<String, String> signals = new HashMap<>();
    public String errorMessage;

    public void put(String key, String signal) {
        signals.put(key, signal);
    }

    public String get(String key) {
        return signals.get(key);
    }

    public void setError(String message) {
        this.errorMessage = message;
    }
}
