/*
 * Immutable description of an encoded field: its name and its annotations, keyed by annotation
 * class.
 */
package encoders;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A named field and its property annotations, keyed by annotation class.
 */
public final class FieldDescriptor {
    public final String name;
    public final Map annotations;

    public FieldDescriptor(String name, Map annotations) {
        this.name = name;
        // Copying before wrapping means later changes to the caller's map do not show here. A null
        // map throws NullPointerException.
        this.annotations = Collections.unmodifiableMap(new HashMap(annotations));
    }

    @Override
    public String toString() {
        // Lists only the annotation values, not their class keys.
        return "FieldDescriptor{name=" + name + ", properties=" + annotations.values() + "}";
    }
}
