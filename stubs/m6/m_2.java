// Stand-in for Play Core's request-finished listener: takes the task source out of the connection's pending set.
package m6;

import g7.h_2;

public final class m_2 implements g7.c_2 {
    private final f8.i_2 connection;
    private final g7.i_2 source;

    public m_2(f8.i_2 connection, g7.i_2 source, int kind) {
        this.connection = connection;
        this.source = source;
    }

    @Override
    public void d(h_2 task) {
        connection.finished(source);
    }
}
