/* Stand-in for the AdColony SDK 2.x: hears the reward of each V4VC ad shown. */
package com.jirbo.adcolony;

public interface AdColonyV4VCListener {
    void onAdColonyV4VCReward(AdColonyV4VCReward reward);
}
