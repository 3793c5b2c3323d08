// Stand-in for kotlinx.coroutines.Job (type only): the job a zip keeps across a suspension.
package kotlinx.coroutines;

public interface Job {
}
