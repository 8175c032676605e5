/*
 * Stand-in for Google Mobile Ads (older API): a request for an ad. There is no ad server here: a
 * load succeeds for any ad unit id but an empty one, which is an invalid request.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    /** Tells the listener how the load went, and gives whether it succeeded. */
    boolean load(String adUnitId, AdListener listener) {
        // Any non-empty id loads at once here, whereas the real SDK loads over the network and
        // reports later.
        boolean loaded = adUnitId != null && !adUnitId.isEmpty();
        if (listener != null) {
            if (loaded) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
            }
        }
        return loaded;
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
