// Stand-in for kotlin.coroutines.Continuation: the callback a suspended call resumes with its result.
package hc;

public interface f_2 {
    Object getContext();

    void resumeWith(Object result);
}
