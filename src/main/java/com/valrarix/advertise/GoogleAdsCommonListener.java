/*
 * An AdListener that logs each ad lifecycle event under a caller-chosen tag and remembers whether
 * the latest load succeeded. isLoaded starts false, turns true on onAdLoaded and false again on
 * onAdFailedToLoad. getErrorReason turns the four AdRequest error codes into short text.
 */
package com.valrarix.advertise;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class GoogleAdsCommonListener extends AdListener {

    private static final String TAG = "Google Ads";
    public GoogleAdsCommonListener() {
    }
    public GoogleAdsCommonListener(String tag) {
        mCallerTag = tag;
    }
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        Log.d(mCallerTag, "onAdLoaded");
        mIsLoaded = true;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        // A no-fill failure logs "onAdFailedToLoad : onAdFailedToLoad (No fill)".
        String errorReason = String.format("onAdFailedToLoad (%s)", getErrorReason(errorCode));
        Log.d(mCallerTag, "onAdFailedToLoad : " + errorReason);
        mIsLoaded = false;
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
        Log.d(mCallerTag, "onAdLeftApplication");
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        Log.d(mCallerTag, "onAdOpened");
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        Log.d(mCallerTag, "onAdClosed");
    }

    /**
     * Field initializers run before the constructor body, so the tag passed to the one-argument
     * constructor replaces this default.
     */
    private String mCallerTag = TAG;
    private boolean mIsLoaded = false;
    public boolean isLoaded() {
        return mIsLoaded;
    }

    /**
     * Codes other than the four listed give an empty string, which logs as "onAdFailedToLoad ()".
     */
    public static String getErrorReason(int errorCode) {
        String errorReason = "";
        switch (errorCode) {
        case AdRequest.ERROR_CODE_INTERNAL_ERROR:
            errorReason = "Internal error";
            break;
        case AdRequest.ERROR_CODE_INVALID_REQUEST:
            errorReason = "Invalid request";
            break;
        case AdRequest.ERROR_CODE_NETWORK_ERROR:
            errorReason = "Network Error";
            break;
        case AdRequest.ERROR_CODE_NO_FILL:
            errorReason = "No fill";
            break;
        } 
        return errorReason;
    }
}
