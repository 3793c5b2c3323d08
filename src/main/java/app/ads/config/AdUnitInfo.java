/*
 * Holds the description of one ad unit in public final fields that the constructor sets once
 * without checks: its identifiers, network, format, size, display text, link and rank.
 */
package app.ads.config;

import size.AdSize;
import size.DefaultAdSize;

public final class AdUnitInfo {
    public final String adUnitId;
    public final String placement;
    public final String network;
    public final String format;
    public final AdSize adSize;
    public final String title;
    public final String description;
    public final String url;
    public final int rank;

    /**
     * The parameter is typed DefaultAdSize, while the field has the wider type AdSize, so readers
     * see only the AdSize view.
     */
    public AdUnitInfo(String adUnitId, String placement, String network, String format, DefaultAdSize adSize, String title,
                      String description, String url, int rank) {
        this.adUnitId = adUnitId;
        this.placement = placement;
        this.network = network;
        this.format = format;
        this.adSize = adSize;
        this.title = title;
        this.description = description;
        this.url = url;
        this.rank = rank;
    }
}
