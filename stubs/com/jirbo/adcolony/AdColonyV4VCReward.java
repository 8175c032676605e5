/* Stand-in for the AdColony SDK 2.x: the outcome of a V4VC ad. */
package com.jirbo.adcolony;

public class AdColonyV4VCReward {
    private final boolean mSuccess;

    AdColonyV4VCReward(boolean success) {
        mSuccess = success;
    }

    public boolean success() {
        return mSuccess;
    }
}
