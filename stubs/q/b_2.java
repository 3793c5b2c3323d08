// Stand-in for AndroidX ArrayMap (R8 name q.b_2): the map the message data goes into.
package q;

public class b_2<K, V> extends j_2<K, V> {
}
