// Stand-in for kotlinx.coroutines.flow.internal.AbortFlowException: aborts a collection, marked with its owner.
package kotlinx.coroutines.flow.internal;

import java.util.concurrent.CancellationException;

public final class AbortFlowException extends CancellationException {
    public final Object owner;

    public AbortFlowException(Object owner) {
        // Keeps a full stack trace, unlike kotlinx's, which skips it outside debug mode.
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }
}
