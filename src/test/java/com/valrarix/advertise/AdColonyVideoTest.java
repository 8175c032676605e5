/*
 * Checks how AdColonyVideo passes AdColony's V4VC rewards and zone availability on to the game,
 * counted as lines logged under the tag native. Each test first starts AppActivity and then clears
 * the log, so lines logged during start, such as the first availability change, are not counted.
 */
package com.valrarix.advertise;

import static com.valrarix.TestApp.nativeHeard;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jirbo.adcolony.AdColonyV4VCAd;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdColonyVideoTest {
    @Before
    public void startGame() {
        Robolectric.setupActivity(AppActivity.class);
        ShadowLog.clear();
    }

    @Test
    public void playedVideoRewardsTheGame() {
        AdColonyVideo.playAdColonyVideo();
        // Nothing is heard yet, so the reward reaches the game only after queued main-thread work
        // runs.
        assertEquals(0, nativeHeard("AdColonyV4VCReward()"));

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, nativeHeard("AdColonyV4VCReward()"));
    }

    @Test
    public void unsuccessfulRewardDoesNotReachTheGame() {
        // This zone was never passed to configure, so the reward the listeners hear has success
        // false.
        new AdColonyV4VCAd("ZONE_WITH_NO_ADS").show();
        assertEquals(0, nativeHeard("AdColonyV4VCReward()"));
    }

    @Test
    public void availabilityReachesTheGame() {
        AdColonyVideo video = new AdColonyVideo();
        // Called directly, with no looper idle, so each call passes on one line at once.
        video.onAdColonyAdAvailabilityChange(false, AdColonyVideo.ZONE_ID);
        video.onAdColonyAdAvailabilityChange(true, AdColonyVideo.ZONE_ID);

        assertEquals(1, nativeHeard("AdAvailabilityChange(false)"));
        assertEquals(1, nativeHeard("AdAvailabilityChange(true)"));
    }
}
