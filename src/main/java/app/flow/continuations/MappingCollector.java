package app.flow.continuations;

import functions.UnaryFunction;

import results.NoResult;

/**
 * Maps each value and passes the result on to the downstream collector.
 */
public final class MappingCollector implements Collector {
    public final Collector downstream;
    public final UnaryFunction mapping;

    public MappingCollector(Collector downstream, UnaryFunction mapping) {
        this.downstream = downstream;
        this.mapping = mapping;
    }

    @Override
    public Object collect(Object value, hc.f_2 completion) {
        if (completion instanceof MapContinuation && ((MapContinuation) completion).label < 0) {
            // Resumed once the downstream collector finished with the mapped value.
            MapContinuation cont = (MapContinuation) completion;
            cont.label = 0;
            if (cont.value instanceof bb.g_2) {
                throw new RuntimeException(((bb.g_2) cont.value).exception);
            }
            return NoResult.INSTANCE;
        }
        MapContinuation cont = new MapContinuation(this, completion);
        cont.label = 1;
        cont.current = this;
        cont.state = value;
        if (downstream.collect(mapping.invoke(value), cont) == jc.c_2.SUSPENDED) {
            return jc.c_2.SUSPENDED;
        }
        return NoResult.INSTANCE;
    }
}
