// Stand-in for AndroidX SimpleArrayMap (R8 name q.j_2): a plain hash map.
package q;

import java.util.HashMap;

public class j_2<K, V> extends HashMap<K, V> {
}
