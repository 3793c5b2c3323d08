/*
 * Holds one set of ad settings (a timestamp, source and target, a score range and a count) in
 * public final fields that the constructor sets once.
 */
package app.ads.config;

import source.AdSource;

import target.AdTarget;

public final class AdSettings {
    public final long timestamp;
    public final AdSource source;
    public final AdTarget target;
    public final double minScore;
    public final double maxScore;
    public final int count;

    /**
     * Nothing is checked here, so a minScore above maxScore or a negative count is stored as
     * given.
     */
    public AdSettings(long timestamp, AdSource source, AdTarget target, double minScore, double maxScore, int count) {
        this.timestamp = timestamp;
        this.source = source;
        this.target = target;
        this.minScore = minScore;
        this.maxScore = maxScore;
        this.count = count;
    }
}
