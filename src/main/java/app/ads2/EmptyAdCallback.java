package app.ads2;

import o5.q_2;

/**
 * a() has an empty body, so passing this object makes that callback do nothing.
 */
public final class EmptyAdCallback extends q_2 {

    @Override
    public final void a() {
    }
}
