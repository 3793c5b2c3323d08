// Stand-in for RemoteMessage.Notification: the title and body of a notification message.
package ia;

public final class t {
    public final String a;
    public final String b;

    public t(m9.c_2 params) {
        this.a = params.getString("gcm.n.title");
        this.b = params.getString("gcm.n.body");
    }
}
