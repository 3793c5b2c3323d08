package app.request;

import headers.HeaderBuilder;

import holders.FieldHolder;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import util.ByteArrays;

public final class Request {
   public final Url url;
   public final String method;
   public final HeaderList headers;
   public final Body body;
   public final Map tags;

   public volatile CacheSettings cacheControl;

   public Request(FieldHolder builder) {

      this.url = (Url) builder.first;
      this.method = (String) builder.second;
      HeaderBuilder headerBuilder = (HeaderBuilder) builder.third;
      this.headers = new HeaderList(headerBuilder);
      this.body = (Body) builder.fourth;
      // fifth must hold a non-null Map, or isEmpty throws.
      Map map = (Map) builder.fifth;
      byte[] bytes = ByteArrays.DEFAULT;
      // Copying into a LinkedHashMap keeps tag order and cuts this request off from later edits to
      // the builder's map; empty input shares the empty singleton.
      this.tags = map.isEmpty() ? Collections.emptyMap() :
              Collections.unmodifiableMap(new LinkedHashMap(map));
   }

   public final String header(String name) {
      return this.headers.get(name);
   }

   @Override
   public String toString() {
      return "Request{method="
              + this.method
              + ", url="
              + this.url
              + ", tags="
              + this.tags
              + '}';
   }

}
