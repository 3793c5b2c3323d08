// Stand-in for kotlin.jvm.internal.Ref.ObjectRef: a mutable slot shared with a lambda.
package oc;

public final class r_2 {
    public Object x;
}
