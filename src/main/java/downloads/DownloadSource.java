/*
 * Marks whether a download was fetched remotely or served from the cache.
 */
package downloads;

/**
 * Where a downloaded file came from.
 */
public enum DownloadSource {
    REMOTE,
    CACHE
}
