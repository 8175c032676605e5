/*
 * Stand-in for the AdColony SDK 2.x: configured zones are ready and stay so; a new configure starts
 * afresh, without the V4VC listeners added before it; an availability listener hears
 * of each ready zone when it is added. While paused, no ad is shown.
 */
package com.jirbo.adcolony;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AdColony {
    static final List<String> sZones = new ArrayList<>();
    static final List<AdColonyV4VCListener> sV4VCListeners = new ArrayList<>();
    static boolean sPaused = false;

    /**
     * clientOptions and appId are ignored here, whereas the real SDK uses them to register the
     * app.
     */
    public static void configure(Activity activity, String clientOptions, String appId, String... zoneIds) {
        sZones.clear();
        sV4VCListeners.clear();
        sZones.addAll(Arrays.asList(zoneIds));
    }

    public static void addV4VCListener(AdColonyV4VCListener listener) {
        sV4VCListeners.add(listener);
    }

    public static void addAdAvailabilityListener(AdColonyAdAvailabilityListener listener) {
        for (String zone : sZones) {
            listener.onAdColonyAdAvailabilityChange(true, zone);
        }
    }

    public static void pause() {
        sPaused = true;
    }

    public static void resume(Activity activity) {
        sPaused = false;
    }
}
