// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl: runs the state machine and hands its outcome on.
package jc;

public abstract class c_2 implements hc.f_2 {
    /** The COROUTINE_SUSPENDED marker: a call returns it when it will resume its continuation later. */
    public static final Object SUSPENDED = new Object();
    public final hc.f_2 completion;

    public c_2(hc.f_2 completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public Object getContext() {
        return completion == null ? null : completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == SUSPENDED) {
                return;
            }
        } catch (Throwable t) {
            outcome = bb.g_2.h(t);
        }
        if (completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
