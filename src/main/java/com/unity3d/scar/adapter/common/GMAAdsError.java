/*
 * WebViewAdsError variant whose getDomain always answers "GMA". Construction takes an event code,
 * an optional message and extra arguments, all passed on to the superclass. The factories build
 * the two SCAR failures, ad not loaded and query metadata missing, from a ScarAdMetadata.
 */
package com.unity3d.scar.adapter.common;

import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata;

/** Subclass for GMA errors to know what domain is being thrown. */
public final class GMAAdsError extends WebViewAdsError {
    /**
     * Without an explicit code the error is SCAR_NOT_PRESENT with a null message.
     */
    public GMAAdsError(Object... args) {
        // A call starting with a GMAEvent and a String picks the three-part constructor below, as
        // the more specific overload; anything else lands here.
        super(GMAEvent.SCAR_NOT_PRESENT, null, args);
    }

    public GMAAdsError(GMAEvent errorCode, String message, Object... args) {
        super(errorCode, message, args);
    }

    @Override
    public final String getDomain() {
        return "GMA";
    }

    /**
     * The formatted message is passed twice: once as the message and again as the last argument,
     * after the metadata's placement and query ids.
     */
    public static GMAAdsError adNotLoadedError(ScarAdMetadata scarAdMetadata) {
        // For placement "banner_1" the message reads "Cannot show ad that is not loaded for
        // placement banner_1". A null placementId prints as "null", and a null metadata throws
        // NullPointerException.
        String message =
                String.format(
                        "Cannot show ad that is not loaded for placement %s", scarAdMetadata.placementId);
        return new GMAAdsError(
                GMAEvent.AD_NOT_LOADED_ERROR,
                message,
                scarAdMetadata.placementId,
                scarAdMetadata.queryId,
                message);
    }

    /**
     * Same argument layout as adNotLoadedError; only the code and the message text differ.
     */
    public static GMAAdsError queryNotFoundError(ScarAdMetadata scarAdMetadata) {
        String message = String.format("Missing queryInfoMetadata for ad %s", scarAdMetadata.placementId);
        return new GMAAdsError(
            GMAEvent.QUERY_NOT_FOUND_ERROR,
            message,
            scarAdMetadata.placementId,
            scarAdMetadata.queryId,
            message);
    }
}
