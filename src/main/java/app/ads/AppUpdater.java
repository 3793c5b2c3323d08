package app.ads;

/**
 * The app's handle on the Play update client: finishUpdate() installs a downloaded update;
 * updateClient is the client itself (listeners are unregistered there).
 */
public final class AppUpdater {
    public final e_2 updateClient;

    public AppUpdater(e_2 updateClient) {
        this.updateClient = updateClient;
    }

    public void finishUpdate() {
        updateClient.completeUpdate();
    }
}
