/*
 * Single-method callback that is handed a downloaded File; implementations decide what to do with
 * it.
 */
package callbacks;

import java.io.File;

public interface FileCallback {
    void setDownloadedFile(File file);
}
