// Stand-in for Firebase Database's QueryParams: order, bounds and limit of a query, and their evaluation on the children of a location.
package com.google.firebase.database.core.view;

import com.google.firebase.database.snapshot.DoubleNode;
import com.google.firebase.database.snapshot.PathIndex;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class QueryParams {
    /** Limit (0: none). */
    public int a;
    /** View from: 1 the first `a` children, 2 the last `a` children. */
    public int b;
    /** Start value (a snapshot node) and start key. */
    public Object c, d;
    /** End value (a snapshot node) and end key. */
    public Object e, f;
    /** Index (null: order by key). */
    public PathIndex g;

    public QueryParams copy() {
        QueryParams copy = new QueryParams();
        copy.a = a;
        copy.b = b;
        copy.c = c;
        copy.d = d;
        copy.e = e;
        copy.f = f;
        copy.g = g;
        return copy;
    }

    /** Bounds on both sides and a limit need a view direction. */
    public boolean isValid() {
        return !(g() && e() && f() && b == 0);
    }

    /** hasStart */
    public boolean g() {
        return c != null;
    }

    /** hasEnd */
    public boolean e() {
        return e != null;
    }

    /** hasLimit */
    public boolean f() {
        return a != 0;
    }

    /**
     * The query's result on the value at its location: the children within the bounds, in index
     * order (then key order), cut to the limit; null when none. Without bounds, limit or index the
     * value itself.
     */
    public Object apply(Object node) {
        if (!g() && !e() && !f() && g == null) {
            return node;
        }
        if (!(node instanceof Map)) {
            return null;
        }
        List<Map.Entry<String, Object>> children = new ArrayList<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
            String key = (String) entry.getKey();
            Object value = indexValue(key, entry.getValue());
            if ((!g() || compare(value, key, DoubleNode.valueOf(c), (String) d) >= 0)
                    && (!e() || compare(value, key, DoubleNode.valueOf(e), (String) f) <= 0)) {
                children.add(Map.entry(key, entry.getValue()));
            }
        }
        children.sort((x, y) -> compare(indexValue(x.getKey(), x.getValue()), x.getKey(),
                indexValue(y.getKey(), y.getValue()), y.getKey()));
        if (f() && children.size() > a) {
            children = b == 2 ? children.subList(children.size() - a, children.size()) : children.subList(0, a);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> child : children) {
            result.put(child.getKey(), child.getValue());
        }
        return result.isEmpty() ? null : result;
    }

    private Object indexValue(String key, Object child) {
        // With no index the key itself is the value and is compared as a plain string; Firebase
        // orders by priority by default and sorts keys that parse as 32-bit integers first,
        // numerically, so "10" follows "9" there but comes before it here.
        return g == null ? key : g.valueOf(child);
    }

    /** Database order: null, false, true, numbers, strings, objects; equal values by key (a null key is the lowest). */
    private static int compare(Object value, String key, Object otherValue, String otherKey) {
        int result = Integer.compare(rank(value), rank(otherValue));
        if (result == 0 && value instanceof Number) {
            result = Double.compare(((Number) value).doubleValue(), ((Number) otherValue).doubleValue());
        } else if (result == 0 && value instanceof String) {
            result = ((String) value).compareTo((String) otherValue);
        }
        if (result != 0 || key == null || otherKey == null) {
            return result;
        }
        return key.compareTo(otherKey);
    }

    private static int rank(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 2 : 1;
        }
        return value instanceof Number ? 3 : value instanceof String ? 4 : 5;
    }
}
