// Stand-in for Play Core's request-finished listener: takes the task source out of the connection's pending set.
package m6;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class m_2 implements OnCompleteListener {
    private final f8.i_2 connection;
    private final TaskCompletionSource source;

    public m_2(f8.i_2 connection, TaskCompletionSource source, int kind) {
        this.connection = connection;
        this.source = source;
    }

    @Override
    public void onComplete(Task task) {
        connection.finished(source);
    }
}
