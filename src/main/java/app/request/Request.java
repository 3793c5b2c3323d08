/*
 * Holds one immutable HTTP request built from a RequestBuilder: url, method and body are copied as
 * they are, headers are wrapped in a HeaderList, and tags are copied into a read-only map. Only
 * cacheControl can change after construction, and it is volatile so a value written by one thread
 * is visible to the others.
 */
package app.request;

import headers.HeaderBuilder;

import holders.RequestBuilder;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Request {
   public final Url url;
   public final String method;
   public final HeaderList headers;
   public final Body body;
   public final Map tags;

   public volatile CacheSettings cacheControl;

   public Request(RequestBuilder builder) {

      this.url = (Url) builder.url;
      this.method = (String) builder.method;
      HeaderBuilder headerBuilder = (HeaderBuilder) builder.headers;
      this.headers = new HeaderList(headerBuilder);
      this.body = (Body) builder.body;
      // tags must hold a non-null Map, or isEmpty throws.
      Map map = (Map) builder.tags;
      // Empty tags share Collections.emptyMap(); otherwise a LinkedHashMap copy keeps insertion
      // order, and later changes to the builder's map do not reach this request.
      this.tags = map.isEmpty() ? Collections.emptyMap() :
              Collections.unmodifiableMap(new LinkedHashMap(map));
   }

   public final String header(String name) {
      // Lookup goes to HeaderList.get.
      return this.headers.get(name);
   }

   @Override
   public String toString() {
      // Headers and body are left out of the string.
      return "Request{method="
              + this.method
              + ", url="
              + this.url
              + ", tags="
              + this.tags
              + '}';
   }

}
