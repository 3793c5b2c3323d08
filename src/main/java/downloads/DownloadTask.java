/*
 * Plain mutable holder. Every field stays null until whoever produces the download sets it.
 */
package downloads;

import java.io.File;

/**
 * The result of a download; onReady runs once the file is set.
 */
public final class DownloadTask {
    public DownloadSource source;
    public File file;
    public Runnable onReady;
}
