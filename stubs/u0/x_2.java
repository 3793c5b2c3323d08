// Stand-in for a kotlinx FlowCollector (toList collector): its emit suspend method gathers the values.
package u0;

import java.util.ArrayList;
import java.util.List;

public class x_2 {
    public final List<Object> values = new ArrayList<>();

    /** emit(value, continuation): keeps the value; never suspends. */
    public Object a(Object value, kotlin.coroutines.Continuation continuation) {
        values.add(value);
        return results.NoResult.INSTANCE;
    }
}
