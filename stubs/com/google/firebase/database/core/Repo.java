// Stand-in for Firebase Database's Repo: the in-memory tree (nested maps) and the listeners on it.
package com.google.firebase.database.core;

import com.google.firebase.database.core.view.QuerySpec;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class Repo {
    private Object root;
    private final List<ValueEventRegistration> registrations = new ArrayList<>();

    /** A copy of the value at the path, or null. */
    public synchronized Object get(Path path) {
        Object node = root;
        for (String segment : path.segments) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(segment) : null;
        }
        return copy(node);
    }

    public void set(Path path, Object value) {
        Object node = toNode(value);
        synchronized (this) {
            root = put(root, path.segments, 0, node);
            for (ValueEventRegistration registration : registrations) {
                if (registration.spec.path.overlaps(path)) {
                    registration.update(query(registration.spec));
                }
            }
        }
    }

    public synchronized void addEventRegistration(ValueEventRegistration registration) {
        registrations.add(registration);
        registration.update(query(registration.spec));
    }

    synchronized boolean isRegistered(ValueEventRegistration registration) {
        return registrations.contains(registration);
    }

    private Object query(QuerySpec spec) {
        return spec.params.apply(get(spec.path));
    }

    /** Sets value at segments[i..] under node; empty maps are pruned. Returns the new node. */
    @SuppressWarnings("unchecked")
    private static Object put(Object node, List<String> segments, int i, Object value) {
        if (i == segments.size()) {
            return value;
        }
        if (value == null && !(node instanceof Map)) {
            return node;
        }
        Map<String, Object> map = node instanceof Map ? (Map<String, Object>) node : new TreeMap<>();
        String key = segments.get(i);
        Object child = put(map.get(key), segments, i + 1, value);
        if (child == null) {
            map.remove(key);
        } else {
            map.put(key, child);
        }
        return map.isEmpty() ? null : map;
    }

    private static Object copy(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<String, Object> copy = new TreeMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
            copy.put((String) entry.getKey(), copy(entry.getValue()));
        }
        return copy;
    }

    /** The stored form: Map (TreeMap) for objects, Long for whole numbers, Double, String, Boolean. */
    private static Object toNode(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        Map<String, Object> map = new TreeMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Keys that are not strings are turned into strings here, whereas Firebase throws
                // DatabaseException for maps with non-string keys.
                putChild(map, String.valueOf(entry.getKey()), entry.getValue());
            }
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                putChild(map, String.valueOf(i), list.get(i));
            }
        } else {
            // @Exclude and @PropertyName are not handled here, whereas Firebase's mapper honours
            // both annotations. An array has no public fields or getters, so it becomes an empty
            // map and is dropped as null, whereas Firebase throws DatabaseException for arrays.
            try {
                for (Field field : value.getClass().getFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        putChild(map, field.getName(), field.get(value));
                    }
                }
                for (Method method : value.getClass().getMethods()) {
                    String name = propertyName(method);
                    if (name != null) {
                        putChild(map, name, method.invoke(value));
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not serialize " + value.getClass().getName(), e);
            }
        }
        return map.isEmpty() ? null : map;
    }

    private static void putChild(Map<String, Object> map, String key, Object value) {
        Object node = toNode(value);
        if (node != null) {
            map.put(key, node);
        }
    }

    /** The bean property of a public getter ("getuId" -> "uId", "getCoins" -> "coins", "isOn" -> "on"). */
    private static String propertyName(Method method) {
        String name = method.getName();
        if (Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 0
                || method.getDeclaringClass() == Object.class) {
            return null;
        }
        String rest;
        if (name.startsWith("get") && name.length() > 3) {
            rest = name.substring(3);
        } else if (name.startsWith("is") && name.length() > 2 && method.getReturnType() == boolean.class) {
            rest = name.substring(2);
        } else {
            return null;
        }
        char[] chars = rest.toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }
}
