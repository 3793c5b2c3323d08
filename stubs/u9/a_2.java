// Stand-in for Unity SCAR SignalsResult: the generated signals by key, and the last error.
package u9;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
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
