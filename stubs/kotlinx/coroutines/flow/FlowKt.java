// Stand-in for kotlinx.coroutines.flow.FlowKt: collect and first as suspend functions.
package kotlinx.coroutines.flow;

import app.flow.continuations.Collector;
import app.flow.continuations.Emitter;
import app.flow.continuations.StopCollector;

import coroutines.ContinuationImpl;

import java.util.NoSuchElementException;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.flow.internal.AbortFlowException;

public final class FlowKt {
    private static final Object NONE = new Object();

    /** collect(flow, collector): emits the flow's values into the collector. */
    public static Object collect(Continuation continuation, Object flow, Object collector) {
        // The flow and collector must be the app's Emitter and Collector; any other flow fails
        // with ClassCastException, where kotlinx accepts every Flow.
        return ((Emitter) flow).emit((Collector) collector, continuation);
    }

    /** first(flow): the first value; the collection is aborted once it arrives. */
    public static Object first(Object flow, Continuation continuation) {
        Ref.ObjectRef ref = new Ref.ObjectRef();
        ref.element = NONE;
        StopCollector collector = new StopCollector(ref);
        try {
            Object outcome = ((Emitter) flow).emit(collector, continuation);
            if (outcome == ContinuationImpl.SUSPENDED) {
                return outcome;
            }
        } catch (AbortFlowException abort) {
            if (abort.owner != collector) {
                throw abort;
            }
        }
        if (ref.element == NONE) {
            throw new NoSuchElementException("Expected at least one element");
        }
        return ref.element;
    }
}
