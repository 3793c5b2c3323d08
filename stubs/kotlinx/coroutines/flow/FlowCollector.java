// Stand-in for kotlinx.coroutines.flow.FlowCollector (type only): the collector state saved across a suspension.
package kotlinx.coroutines.flow;

public interface FlowCollector {
}
