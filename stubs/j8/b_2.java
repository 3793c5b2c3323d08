// Stand-in for kotlinx.coroutines.flow.FlowKt: collect (e) and first (i) as suspend functions.
package j8;

import app.flow.continuations.Collector;
import app.flow.continuations.Emitter;
import app.flow.continuations.StopCollector;

import java.util.NoSuchElementException;

import oc.r_2;

public final class b_2 {
    private static final Object NONE = new Object();

    /** collect(flow, collector): emits the flow's values into the collector. */
    public static Object e(hc.f_2 continuation, Object flow, Object collector) {
        return ((Emitter) flow).emit((Collector) collector, continuation);
    }

    /** first(flow): the first value; the collection is aborted once it arrives. */
    public static Object i(Object flow, hc.f_2 continuation) {
        r_2 ref = new r_2();
        ref.x = NONE;
        StopCollector collector = new StopCollector(ref);
        try {
            Object outcome = ((Emitter) flow).emit(collector, continuation);
            if (outcome == jc.c_2.SUSPENDED) {
                return outcome;
            }
        } catch (bd.a_2 abort) {
            if (abort.owner != collector) {
                throw abort;
            }
        }
        if (ref.x == NONE) {
            throw new NoSuchElementException("Expected at least one element");
        }
        return ref.x;
    }
}
