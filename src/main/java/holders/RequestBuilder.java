/*
 * Mutable request state, held as untyped fields.
 */
package holders;

import headers.HeaderBuilder;

import java.util.LinkedHashMap;

/**
 * The request builder: the Url, the method, the HeaderBuilder, the Body and the tags map.
 */
public final class RequestBuilder {
    public Object url;
    /**
     * A request with no method set uses GET.
     */
    public Object method = "GET";
    public Object headers = new HeaderBuilder();
    public Object body;
    public Object tags = new LinkedHashMap();
}
