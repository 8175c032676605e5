/*
 * Stand-in for the AdColony SDK 2.x: a V4VC ad of one zone. Shown, it rewards every V4VC listener,
 * successfully when its zone is ready; while AdColony is paused it shows nothing.
 */
package com.jirbo.adcolony;

public class AdColonyV4VCAd {
    private final String mZoneId;

    public AdColonyV4VCAd(String zoneId) {
        mZoneId = zoneId;
    }

    public int getAvailableViews() {
        // Gives only 1 or 0 here, not a real count of views left in the zone.
        return AdColony.sZones.contains(mZoneId) ? 1 : 0;
    }

    public void show() {
        if (AdColony.sPaused) {
            return;
        }
        AdColonyV4VCReward reward = new AdColonyV4VCReward(getAvailableViews() > 0);
        for (AdColonyV4VCListener listener : AdColony.sV4VCListeners) {
            listener.onAdColonyV4VCReward(reward);
        }
    }
}
