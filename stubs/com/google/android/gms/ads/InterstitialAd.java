/*
 * Stand-in for Google Mobile Ads (older API): a full-screen ad. Shown, it is opened and closed at
 * once, and must be loaded again.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private String mAdUnitId;
    private AdListener mAdListener;
    private boolean mLoaded = false;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    public void loadAd(AdRequest request) {
        mLoaded = request.load(mAdUnitId, mAdListener);
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    public void show() {
        // Fires even when nothing is loaded, whereas the real ad shows only once loaded.
        mLoaded = false;
        mAdListener.onAdOpened();
        mAdListener.onAdClosed();
    }
}
