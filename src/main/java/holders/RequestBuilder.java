package holders;

import headers.HeaderBuilder;

import java.util.LinkedHashMap;

/**
 * The request builder: first the Url, second the method, third the HeaderBuilder, fourth the Body
 * and fifth the tags map.
 */
public final class FieldHolder {
    public Object first;
    public Object second = "GET";
    public Object third = new HeaderBuilder();
    public Object fourth;
    public Object fifth = new LinkedHashMap();
}
