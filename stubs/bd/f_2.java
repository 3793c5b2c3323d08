// Stand-in for kotlinx.coroutines.flow.FlowCollector (type only): the collector state saved across a suspension.
package bd;

public interface f_2 {
}
